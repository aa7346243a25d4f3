/*
 * Supplies the ViewModelStore of whatever owner the producer returns, and resolves that owner
 * again on each call.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(

    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * The cast throws ClassCastException if the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
