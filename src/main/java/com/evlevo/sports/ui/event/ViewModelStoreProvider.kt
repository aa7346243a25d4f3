/*
 * Resolves the owner at each call and returns its ViewModelStore. The produced object must
 * implement ViewModelStoreOwner, or the cast throws.
 */
package com.evlevo.sports.ui.event

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
