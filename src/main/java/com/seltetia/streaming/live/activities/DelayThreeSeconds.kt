package com.seltetia.streaming.live.activities

import kotlinx.coroutines.delay

// Custom suspending delay function
suspend fun delayThreeSeconds() {
    // Suspends for 3000 ms without blocking the thread. Cancelling the coroutine ends the wait
    // early.
    delay(3000L) // Use Kotlin's coroutine delay
}
