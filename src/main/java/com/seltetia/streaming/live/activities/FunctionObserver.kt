package com.seltetia.streaming.live.activities

import androidx.lifecycle.Observer

/**
 * Adapts a plain lambda into a LiveData Observer.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are equal, so they can be removed again
    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver) {
            // Only wrappers of an equal lambda match; distinct lambda instances never do.
            return function == other.function
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
