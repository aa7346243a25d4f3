/*
 * Provides the SDK's XMPP message strings through the geolocation-failed use case.
 */
package providers

import kotlinx.coroutines.flow.SharedFlow
import app.sdk.SharedSdk

class XmppMessagesSource(
    private val sdk: SharedSdk
) : ObserveGeolocationFailedUseCase {
    override fun getValue(): SharedFlow<String> =
        sdk.xmppActionsAPI.messages()
}
