/*
 * Publishes the current date and time as a formatted string every second through LiveData, from
 * construction until the ViewModel is cleared.
 */
package com.seltetia.streaming.live.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

class ClockViewModel : ViewModel() {

    val currentTime = MutableLiveData<String>()

    private var clockTimer: Timer? = null

    init {
        updateTime()
    }

    private fun updateTime() {
        val timer = Timer()
        clockTimer = timer
        // Runs on the timer's own thread, so postValue is needed; the first tick fires at once,
        // then every 1000 ms.
        timer.schedule(object : TimerTask() {
            override fun run() {
                currentTime.postValue(getFormattedDateTime(System.currentTimeMillis()))
            }
        }, 0, 1000)
    }

    private fun getFormattedDateTime(timeInMillis: Long): String {
        val dateFormat = SimpleDateFormat("dd/MM/yy - h:mm a", Locale.getDefault())
        val date = Date(timeInMillis)
        // Uppercasing turns the AM/PM marker into capitals using the default locale's case rules.
        return dateFormat.format(date).uppercase(Locale.getDefault())
    }

    override fun onCleared() {
        clockTimer?.cancel()
        clockTimer = null
        super.onCleared()
    }
}
