/*
 * Works out creation extras for view model construction each time it is invoked, with no caching
 * between calls.
 */
package com.seltetia.streaming.live.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasSupplierAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    // Prefers the supplied extras, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // Resolving ownerDelegate happens only if extrasProducer is null; a caller-given producer
        // always wins, even over the owner's defaults.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
