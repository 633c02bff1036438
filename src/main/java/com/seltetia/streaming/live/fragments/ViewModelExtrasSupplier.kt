/*
 * Supplies creation extras for building a view model, working them out again on every call instead
 * of caching them.
 */
package com.seltetia.streaming.live.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    // Prefers the supplied extras, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when no producer was passed; an owner that lacks
        // HasDefaultViewModelProviderFactory falls through to Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
