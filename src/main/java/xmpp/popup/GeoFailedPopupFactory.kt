/*
 * Builds the GeoFailed popup without reading the event. The title always comes from resources. The
 * body is the configured outside-boundary text or, when that is absent, a resource string filled
 * with the environment's website name and the provider's state.
 */
package xmpp.popup

import android.content.res.Resources
import app.environment.EnvironmentProvider
import app.limits.XmppEvent
import app.popup.PopupState
import client.AppConfigurationProvider
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.xmpp.output.PopupType
import app.config5.XmppMessagesConfigurationManager

class GeoFailedPopupFactory(
    private val resources: Resources,
    private val xmppMessagesConfigurationManager: XmppMessagesConfigurationManager,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val environmentProvider: EnvironmentProvider
) {

    fun createPopup(xmppEvent: XmppEvent?): PopupState.Initialised {
        val title = resources.getString(R.string.outside_boundary_title)
        val body = xmppMessagesConfigurationManager.xmppMessagesConfiguration.outsideBoundaryPopupBody
            ?: resources.getString(
                R.string.outside_boundary_general,
                environmentProvider.resolveEnvironment().websiteName,
                environmentProvider.getState()
            )

        // No popup data is attached, only the two texts.
        return PopupState.Initialised(
            popupType = PopupType.GeoFailed,
            title = title,
            message = body,
            data = null
        )
    }
}
