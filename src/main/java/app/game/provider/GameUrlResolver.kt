/*
 * Passes game URL lookups straight to GameUrlDataSource and returns its nullable result unchanged.
 */
package app.game.provider

import settings.GameUrlDataSource

class GameUrlResolver(private val gameUrlDataSource: GameUrlDataSource) : GameUrlProvider {
    override fun resolveGameUrl(gameName: String, isDemo: Boolean): String? {
        return gameUrlDataSource.getGameUrl(gameName, isDemo)
    }
}
