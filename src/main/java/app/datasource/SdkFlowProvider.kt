package app.datasource

import kotlinx.coroutines.flow.StateFlow
import session2.SessionData
import app.sdk.SharedSdk

// Exposes the SDK's session data flow as an app.datasource.FlowSource
class SdkFlowProvider(private val sdk: SharedSdk) : FlowSource {
    override fun invoke(): StateFlow<SessionData?> {
        // Hands out the SDK's own flow, so every caller observes the same session updates.
        return sdk.session().getSessionData()
    }
}
