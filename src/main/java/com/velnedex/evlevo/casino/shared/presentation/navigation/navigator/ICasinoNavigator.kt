package com.velnedex.evlevo.casino.shared.presentation.navigation.navigator

import android.content.Context
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute

/**
 * Navigation contract for casino screens: either open a raw URL or go to a typed route with an
 * argument map, optionally selecting the route's tab first.
 */
interface ICasinoNavigator {
    fun navigateToUrl(context: Context, routePath: String)

    fun navigateToRoute(
        context: Context,
        route: CasinoNavigationRoute,
        arguments: Map<String, Any> = emptyMap(),
        selectCasinoLobbyTab: Boolean = false
    )
}

typealias CasinoNavigator2 = ICasinoNavigator
