package com.velnedex.evlevo.core.ui.xmpp

import com.velnedex.evlevo.core.configuration.CoreFeatures
import app.config4.CoreFeatureLookup
import kotlinx.coroutines.flow.FlowCollector
import app.popup.PopupState

internal class LoggedInStatusCollector(private val model: XmppMessagePopupViewModel) : FlowCollector<Boolean> {

    // Clears the popup after logout unless the debug feature keeps XMPP popups visible.
    override suspend fun emit(value: Boolean) {
        // The debug feature check runs first. When that feature is on, a logout keeps the current
        // popup. A true value never changes the state.
        if (CoreFeatureLookup.from(model.sdk)?.isEnabled(CoreFeatures.DEBUG_SHOW_XMPP_WHEN_LOGGED_OUT) != true && !value) {
            model.popupState.value = PopupState.Idle
        }
    }
}
