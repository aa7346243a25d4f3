/*
 * Collects the model's last-login flow, handing each string to a LoggedInEventCollector.
 */
package com.velnedex.evlevo.ui.common

internal class LastLoggedInObserver(private val model: BaseVerticalViewModel) {
    suspend fun observe() {
        model.lastLoggedInProvider.getFlow().collect(LoggedInEventCollector(model))
    }
}
