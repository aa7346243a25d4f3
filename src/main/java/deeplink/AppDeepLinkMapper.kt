/*
 * Sends a URL naming any top-level WebView route to the selected vertical's deep-link channel,
 * tagged VERTICAL_AGNOSTIC. A vertical is chosen only when none is selected yet: SPORTS if the
 * sports tab is on and casino is off, CASINO otherwise.
 */
package deeplink

import client.AppConfigurationProvider
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import com.velnedex.evlevo.shared.constants.WebViewRoute
import handlers.DeepLinkHandler
import logging.Logger
import navigation4.VerticalProvider

internal class AppDeepLinkMapper(
    private val deeplinkProvider: DeepLinkChannels,
    private val verticalProvider: VerticalProvider,
    private val appConfigurationProvider: AppConfigurationProvider,
) : DeepLinkHandler {
    override fun handle(url: String?): Boolean {
        Logger.d("DEEPLINK - AppDeepLinkMapper handles : $url")
        var isHandled = false

        url?.let {
            val validDeeplinks =  WebViewRoute.values().filter { it.topLevel }
            // This is a substring match, so the route path may appear anywhere in the URL,
            // including its query.
            if (validDeeplinks.any { url.contains(it.path) }) {
                isHandled = true
                // if Velderio has been initiated we want to send this deeplink to Velderio vertical
                val initiatedVerticalType = verticalProvider.getVertical()
                val verticalTypeToSendTo =
                    if (appConfigurationProvider.isSportsTabEnabled && !appConfigurationProvider.isCasinoEnabled) VerticalType.SPORTS else VerticalType.CASINO

                if (initiatedVerticalType == null) {
                    verticalProvider.setVertical(verticalTypeToSendTo)
                }

                // The vertical is read again so that one set just above is used.
                when (verticalProvider.getVertical()) {
                    VerticalType.SPORTS -> deeplinkProvider.sendPrimary(
                        url,
                        DeepLinkType.VERTICAL_AGNOSTIC,
                    )

                    VerticalType.CASINO -> deeplinkProvider.sendSecondary(
                        url,
                        DeepLinkType.VERTICAL_AGNOSTIC,
                    )

                    null -> {}
                }
            }
        }
        // This is true on any route match, even when the vertical is still null and no channel
        // received the link.
        return isHandled
    }

}
