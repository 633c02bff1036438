/*
 * Draws a rounded horizontal track of thickness lineWidth, centered vertically in drawRect, and
 * animates it growing from the left edge to the right edge. onSizeChanged must run before
 * startAnimation or draw, because both use the lateinit trackRect. Each animation frame widens
 * trackRect and asks the listener to redraw.
 */
package com.lorbevel.animatedprogressbar

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator

internal class TrackDrawer(
    private val listener: DrawingView,
    val attrs: ViewProperties
) : ShapeDrawer() {

    private var trackAnimator: ValueAnimator? = null
    private lateinit var trackRect: RectF

    override fun onSizeChanged() {
        // With a top of 0, a height of 40 and a lineWidth of 8, the track spans from 16 to 24.
        val top = attrs.drawRect.top + (attrs.drawRect.height() - attrs.lineWidth) / 2f
        // The track starts with zero width, since right equals left until the animator widens it.
        trackRect = RectF(attrs.drawRect.left, top, attrs.drawRect.left, top + attrs.lineWidth)
    }

    override fun startAnimation(targetProgress: Float) {
        // Cancelling first keeps two animators from writing trackRect.right at the same time.
        trackAnimator?.cancel()
        trackAnimator = ValueAnimator.ofFloat(attrs.drawRect.left, attrs.drawRect.right).apply {
            // The track fills in half the configured duration, so 1000 ms gives 500 ms.
            duration = attrs.animDuration / 2L
            interpolator = DecelerateInterpolator(1f)
            addUpdateListener {
                trackRect.right = it.animatedValue as Float
                listener.requestInvalidate()
            }
        }
        trackAnimator?.start()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(trackRect, attrs.cornerRadius, attrs.cornerRadius, attrs.trackPaint)
    }

    override fun cancel() {
        trackAnimator?.cancel()
    }
}
