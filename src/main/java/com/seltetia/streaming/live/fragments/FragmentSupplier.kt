/*
 * Returns the same fragment it was built with, on every call.
 */
package com.seltetia.streaming.live.fragments

import androidx.fragment.app.Fragment

private class FragmentSupplier(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
