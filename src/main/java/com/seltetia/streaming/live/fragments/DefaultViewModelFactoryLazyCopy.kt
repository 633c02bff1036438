/*
 * Acts as a function returning the factory used to build ViewModels, reading the lazy store owner
 * only when invoked, so the owner can be decided late.
 */
package com.seltetia.streaming.live.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

    /**
     * Default factory lookup of the [viewModels()] delegate
     */
    class DefaultViewModelFactoryLazyCopy(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            val storeOwner = ownerDelegate.value
            // Prefers the owner's default factory; if the owner does not implement
            // HasDefaultViewModelProviderFactory, the fragment's default is used instead.
            return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
