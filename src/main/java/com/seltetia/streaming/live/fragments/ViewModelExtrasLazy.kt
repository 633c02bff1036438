/*
 * Produces the CreationExtras passed when a ViewModel is created, taking them from a
 * caller-supplied producer when present and otherwise from the store owner's defaults.
 */
package com.seltetia.streaming.live.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default creation extras lookup of the [viewModels()] delegate
 */
class ViewModelExtrasLazy(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
        override fun invoke(): CreationExtras {
            val factoryPromise = extrasProducer
            if (factoryPromise != null) {
                val invoke = factoryPromise.invoke()
                if (invoke != null) return invoke
            }
            // The owner is resolved only on this fallback path; an owner lacking default extras
            // yields CreationExtras.Empty.
            val storeOwner: ViewModelStoreOwner = ownerDelegate.value
            return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
