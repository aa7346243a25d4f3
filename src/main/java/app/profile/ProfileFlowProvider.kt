package app.profile

import kotlinx.coroutines.flow.StateFlow
import session2.SessionData
import app.sdk.SharedSdk

/**
 * Exposes the [SessionData] flow of the shared SDK.
 *
 * @param sdk Shared SDK entry point that exposes session flows.
 */
class ProfileFlowProvider(
    private val sdk: SharedSdk
) : ProfileFlowSource {

    /**
     * Returns the session data flow from the shared SDK on each call; nothing is cached here.
     */
    override fun invoke(): StateFlow<SessionData> {
        return sdk.session().getSessionData()
    }

}
