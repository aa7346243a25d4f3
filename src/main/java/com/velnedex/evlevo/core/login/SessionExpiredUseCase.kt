package com.velnedex.evlevo.core.login

import app.limits.XmppEvent
import com.google.gson.Gson
import login.LoginStorage

/**
 * Tells whether a published event message ends this member's session.
 */
class SessionExpiredUseCase(
    private val gson: Gson,
    private val loginDataStorageApi: LoginStorage,
) {

    /**
     * True only while a member is logged in here and the event is a SessionExpiredEvent.
     */
    fun isSessionExpired(event: String): Boolean {
        val xmppEvent = gson.fromJson(event, XmppEvent::class.java)
        return loginDataStorageApi.getMemberData() != null && xmppEvent.type == "SessionExpiredEvent"
    }
}
