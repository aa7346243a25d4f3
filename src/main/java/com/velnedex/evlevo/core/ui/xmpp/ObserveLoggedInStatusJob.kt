/*
 * Collects the view model's logged-in status flow, handing each value to LoggedInStatusCollector.
 */
package com.velnedex.evlevo.core.ui.xmpp

internal class ObserveLoggedInStatusJob(private val model: XmppMessagePopupViewModel) {

    suspend operator fun invoke() {
        model.observeLoggedInStatusUserCase.value.collect(LoggedInStatusCollector(model))
    }
}
