/*
 * Calls dismiss() on the fragment it was given each time a value is emitted to it.
 */
package com.velnedex.evlevo.core.ui.geolocation

import kotlinx.coroutines.flow.FlowCollector

class DismissCollector(private val fragment: GeolocationPopupFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.dismiss()
    }
}
