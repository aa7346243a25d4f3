package com.velnedex.evlevo.casino.shared.presentation.navigation.util

import app.util.RouteParser
import com.velnedex.evlevo.casino.gameinfo.domain.exception.GameInfoException
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import app.auth.GetGameInfoUseCase2
import logging.Logger
import promotions.PromotionImageUrlBuilder

/**
 * Helper class that creates the navigation arguments for screens.
 */
class NavigationBundleUtil(
    private val getGameInfoUseCase: GetGameInfoUseCase2,
    val routeParser: RouteParser,
    private val promotionUrlMapper: PromotionImageUrlBuilder
) {


    /**
     * In order to launch a game, we need to first get the game info (as this contains the game-urls)
     * then create an argument from it.
     */
    suspend fun createCashGameArgument(
        input: String,
        route: CasinoNavigationRoute
    ): CasinoNavigationArgument {
        // A missing rule gives an empty pattern, so the extracted name or id depends on how
        // extractFirstGroup treats a pattern with no group.
        val regex = Regex(route.rule?.pattern ?: "")
        val nameOrId = routeParser.extractFirstGroup(input, regex)
        // Only GameInfoException is caught; any other failure from the use case propagates to the
        // caller.
        return try {
            getGameInfoUseCase(nameOrId).let {
                CasinoNavigationArgument.CashGame(
                    demoUrl = it.demoUrl.orEmpty(),
                    realUrl = it.realUrl.orEmpty(),
                    name = it.name
                )
            }
        } catch (e: GameInfoException) {
            Logger.e(e)
            // On lookup failure a cash game with empty urls and name is still returned, so
            // navigation proceeds instead of throwing.
            CasinoNavigationArgument.CashGame("", "", "")
        }
    }

    /**
     * Same lookup and fallback as the cash game argument, but wrapped as a demo game.
     */
    suspend fun createGameDemoArgument(
        input: String,
        route: CasinoNavigationRoute
    ): CasinoNavigationArgument {
        val regex = Regex(route.rule?.pattern ?: "")
        val nameOrId = routeParser.extractFirstGroup(input, regex)
        return try {
            getGameInfoUseCase(nameOrId).let {
                CasinoNavigationArgument.DemoGame(
                    demoUrl = it.demoUrl.orEmpty(),
                    realUrl = it.realUrl.orEmpty(),
                    name = it.name
                )
            }
        } catch (e: GameInfoException) {
            Logger.e(e)
            CasinoNavigationArgument.DemoGame("", "", "")
        }
    }

    /**
     * In order to launch a promotion, we just need to pass in the URL of its html page.
     */
    fun createPromotionInfo(input: String, route: CasinoNavigationRoute): CasinoNavigationArgument.PromotionInfo {
        val regex = Regex(route.rule?.pattern ?: "")
        val name = routeParser.extractFirstGroup(input, regex)
        // The extracted name is inserted unencoded into the content path before the builder turns
        // it into an image url.
        val imageUrl = promotionUrlMapper.buildImageUrl("/api/content/promotions/$name/index.html")
        return CasinoNavigationArgument.PromotionInfo(imageUrl)
    }

}
