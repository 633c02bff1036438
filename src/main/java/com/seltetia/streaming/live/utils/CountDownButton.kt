/*
 * Draws a filled rounded rectangle and a border whose drawn length follows the time left;
 * startCountdown runs a timer that updates that fraction and the seconds flow and then redraws.
 */
package com.seltetia.streaming.live.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seltetia.streaming.live.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A rounded button whose border runs down while it counts down. [countdownProgress] gives the
 * whole seconds left, down to 0.
 */
class CountDownButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val radius: Float
    private val border = Path()
    private val part = Path()
    /**
     * Fraction of the duration still left, from 1 at the start down to 0; onDraw draws this share
     * of the border.
     */
    private var share = 0f
    private val seconds = MutableStateFlow(0)
    private var timer: CountDownTimer? = null
    val countdownProgress: StateFlow<Int> = seconds

    init {
        // FrameLayout skips onDraw by default; this turns drawing on.
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.BorderCountdownView)
        radius = a.getDimension(R.styleable.BorderCountdownView_cornerRadius, 0f)
        fill.color = a.getColor(R.styleable.BorderCountdownView_fillColor, Color.TRANSPARENT)
        stroke.color = a.getColor(R.styleable.BorderCountdownView_strokeColor, Color.WHITE)
        stroke.strokeWidth = a.getDimension(R.styleable.BorderCountdownView_strokeWidth, 4f)
        a.recycle()
    }

    fun startCountdown(durationMs: Long) {
        val tick = { ms: Long ->
            share = ms.toFloat() / durationMs
            seconds.value = ((ms + 999) / 1000).toInt()
            invalidate()
        }
        // A restart cancels the running timer, so two timers never write to share.
        timer?.cancel()
        // Draws the full border at once instead of waiting for the first tick.
        tick(durationMs)
        // Ticks every 50 ms; onFinish sets 0 because the last tick may come above it.
        timer = object : CountDownTimer(durationMs, 50) {
            override fun onTick(ms: Long) = tick(ms)
            override fun onFinish() = tick(0)
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by half the stroke, so the whole border line stays inside the view.
        val inset = stroke.strokeWidth / 2
        val rect = RectF(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(rect, radius, radius, fill)
        border.reset()
        border.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val measure = PathMeasure(border, false)
        part.reset()
        // Takes the first share of the perimeter from the path's start; share 0.25 draws a quarter
        // of it.
        measure.getSegment(0f, measure.length * share, part, true)
        canvas.drawPath(part, stroke)
    }
}
