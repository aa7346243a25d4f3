/*
 * Decides whether a JSON event string is a concurrent logout aimed at the current login. It parses
 * the event with Gson and compares its loginId with the stored member's.
 */
package xmpp.popup

import app.limits.XmppEvent
import com.google.gson.Gson
import login.LoginStorage
import loginevents.LoginEventFilter

class ConcurrentLogoutFilter(
    private val gson: Gson,
    private val loginDataStorageApi: LoginStorage,
): LoginEventFilter {

    override fun isConcurrent(event: String): Boolean {
        val event = gson.fromJson(event, XmppEvent::class.java)
        val loggedInData = loginDataStorageApi.getMemberData()

        val localLoginId = loggedInData?.loginId
        val remoteLoginId = event.loginId

        // With no stored member or login id there is no session to match, so the answer is false;
        // otherwise both the type and the integer login id must match.
        return if (localLoginId == null) {
            false
        } else {
            event.type == "ConcurrentLogoutEvent" && remoteLoginId?.toInt() == localLoginId
        }
    }
}
