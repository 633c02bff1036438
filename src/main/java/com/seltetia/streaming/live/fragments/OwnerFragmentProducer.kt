/*
 * Returns the same wrapped fragment on every call, as a producer.
 */
package com.seltetia.streaming.live.fragments

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
