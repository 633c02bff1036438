/*
 * Calls the producer each time and casts its result to ViewModelStoreOwner, throwing on null or
 * other types.
 */
package com.seltetia.streaming.live.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSupplierAlt(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
