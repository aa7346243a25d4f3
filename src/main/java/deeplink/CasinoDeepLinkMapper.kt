package deeplink

import app.popup2.CasinoNavigationConnector2
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import handlers.DeepLinkHandler
import logging.Logger
import navigation4.VerticalInitStateProvider
import navigation4.VerticalProvider

/**
 * Claims casino deep links and routes them to whichever vertical is current, choosing Casino first
 * if none is selected.
 */
internal class CasinoDeepLinkMapper(
    private val casinoNavigationConnectorAPI: CasinoNavigationConnector2,
    private val deeplinkProvider: DeepLinkChannels,
    private val verticalInitStateProvider: VerticalInitStateProvider,
    private val verticalProvider: VerticalProvider
) : DeepLinkHandler {
    override fun handle(url: String?): Boolean {
        Logger.d("DEEPLINK - CasinoDeepLinkMapper handles : $url")
        var isHandled = false
        url?.let { deeplink ->
            if (casinoNavigationConnectorAPI.isValidDestination(deeplink)) {
                isHandled = true
                // Select the Casino vertical when none is selected yet or Casino has not been initiated
                val currentVerticalType = verticalProvider.getVertical()
                // SPORTS is left alone so an already running Velderio keeps receiving the link;
                // CASINO is set again only while not initiated.
                when (currentVerticalType) {
                    VerticalType.SPORTS -> {}
                    VerticalType.CASINO -> if (!verticalInitStateProvider.isEnabled(currentVerticalType)) {
                        verticalProvider.setVertical(VerticalType.CASINO)
                    }
                    null -> verticalProvider.setVertical(VerticalType.CASINO)
                }
                // If Velderio have been initiated,
                // we send deeplink to it, otherwise, we send deeplink to Casino vertical
                when (verticalProvider.getVertical()) {
                    // Re-read after the step above, so a null vertical has just become CASINO
                    // here.
                    VerticalType.SPORTS -> deeplinkProvider.sendPrimary(deeplink, DeepLinkType.CASINO)
                    VerticalType.CASINO -> deeplinkProvider.sendSecondary(deeplink, DeepLinkType.CASINO)
                    null -> {}
                }
            }
        }

        // True whenever the connector recognises the link, even if nothing was sent.
        return isHandled
    }
}
