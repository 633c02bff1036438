/*
 * Supplies a view model factory on demand, choosing between the lazily resolved owner and the
 * fragment each time it is invoked.
 */
package com.seltetia.streaming.live.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactorySupplier(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Null when the owner lacks HasDefaultViewModelProviderFactory; reading value here forces
        // the lazy owner to resolve if it has not yet.
        val ownerFactory = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return ownerFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
