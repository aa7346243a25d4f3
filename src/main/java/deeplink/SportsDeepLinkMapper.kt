package deeplink

import com.evlevo.sports.navigation.IDeeplinkValidator
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.corecontract.deeplink.models.DeepLinkType
import handlers.DeepLinkHandler
import logging.Logger
import navigation4.VerticalInitStateProvider
import navigation4.VerticalProvider
import java.net.MalformedURLException
import java.net.URL

/**
 * Validates only the URL path of a sports deep link and routes that path, not the full URL, to the
 * current vertical.
 */
internal class SportsDeepLinkMapper(
    private val deeplinkProvider: DeepLinkChannels,
    private val verticalInitStateProvider: VerticalInitStateProvider,
    private val verticalProvider: VerticalProvider,
    private val sportsDeepLinkValidator: IDeeplinkValidator
) : DeepLinkHandler {
    override fun handle(path: String?): Boolean {
        Logger.d("DEEPLINK - SportsDeeplinkHandler handles : $path")
        // URL(path) throws MalformedURLException for text without a known scheme; such text and a
        // null input become an empty path instead.
        val pathFromDeepLink = if (path == null) "" else try {
            URL(path).path
        } catch (e: MalformedURLException) {
            ""
        }
        var isHandled = false
        if (pathFromDeepLink != "") {
            if (sportsDeepLinkValidator.isDeeplinkValid(pathFromDeepLink)) {
                isHandled = true
                // Select the Velderio vertical when none is selected yet or Velderio has not been initiated
                val currentVerticalType = verticalProvider.getVertical()
                when (currentVerticalType) {
                    // CASINO is left alone so an active Casino receives the sports link; SPORTS is
                    // set again only while not initiated.
                    VerticalType.SPORTS -> if (!verticalInitStateProvider.isEnabled(currentVerticalType)) {
                        verticalProvider.setVertical(VerticalType.SPORTS)
                    }
                    VerticalType.CASINO -> {}
                    null -> verticalProvider.setVertical(VerticalType.SPORTS)
                }
                // If Casino vertical have been initiated,
                // we send navigation event to Casino, otherwise, we send deeplink to Velderio vertical
                when (verticalProvider.getVertical()) {
                    VerticalType.SPORTS -> deeplinkProvider.sendPrimary(pathFromDeepLink, DeepLinkType.SPORTS)
                    VerticalType.CASINO -> deeplinkProvider.sendSecondary(pathFromDeepLink, DeepLinkType.SPORTS)
                    null -> {}
                }
            }
        }

        return isHandled
    }
}
