/*
 * Casts the producer's result to ViewModelStoreOwner on each call; a null or non-owner result
 * throws.
 */
package com.seltetia.streaming.live.fragments

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSupplier(private val ownerProducer: () -> Any?): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
