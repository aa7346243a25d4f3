/*
 * Turns a game name into a full URL through the injected builder.
 */
package game

import app.casino.image.NativeWebViewUrlBuilder
import settings.GameUrlDataSource

class GameUrlProvider(private val mapper: NativeWebViewUrlBuilder) : GameUrlDataSource {
    override fun getGameUrl(gameName: String, isDemo: Boolean): String {
        // For example, "slots" in demo mode gives /service/game/demo/slots.
        val path = if (isDemo) "/service/game/demo/$gameName" else "/service/game/play/$gameName"
        return mapper.buildUrl(path)
    }
}
