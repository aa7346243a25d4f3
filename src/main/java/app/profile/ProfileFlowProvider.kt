package app.profile

import kotlinx.coroutines.flow.w_2
import session2.SessionData
import shared.SharedSdk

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
    override fun invoke(): w_2<SessionData> {
        return sdk.session().sessionData()
    }

}
