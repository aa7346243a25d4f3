/*
 * Wraps the action string in a DalnoRioAckRequest and sends it through the view model's
 * xmppManager.
 */
package com.velnedex.evlevo.core.ui.xmpp

import session.reminder.DalnoRioAckRequest

internal class PostDalnoRioXmppAckJob(
    private val model: XmppMessagePopupViewModel,
    private val action: String
) {

    suspend operator fun invoke() {
        model.xmppManager.acknowledgeDalnoRio(DalnoRioAckRequest(action))
    }
}
