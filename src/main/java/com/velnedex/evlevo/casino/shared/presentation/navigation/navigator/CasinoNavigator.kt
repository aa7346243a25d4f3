/*
 * Turns casino route strings and route enums into in-app navigation, calls to the SDK's external
 * screens, or nothing at all. A path is first matched against the patterns of
 * CasinoNavigationRoute. Routes with a real destination id go through routeVerificationHandler,
 * and routes with the sentinel -1 go to navigateExternally. When verification fails for login, age
 * or geolocation, the blocked navigation is stored in pendingAction. That action is replayed by
 * the collectors started in init, or by the geolocation success callback. All navigation runs in
 * lifecycleCoroutineScope, so it waits until the host lifecycle is at least STARTED.
 */
package com.velnedex.evlevo.casino.shared.presentation.navigation.navigator

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.velnedex.evlevo.R
import androidx.core.os.bundleOf
import com.velnedex.evlevo.casino.contracts.navigation.CasinoTabType
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteAction
import com.velnedex.evlevo.casino.contracts.routing.CasinoRouteRequirement
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.util.NavigationBundleUtil
import androidx.navigation.NavOptions
import app.popup2.CasinoNavigatorConnector
import app.geolocation4.NavigationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import app.error.FailureReason
import app.error.GeoLocationInProgress
import app.error.GeoLocationSuccess
import sd.CasinoNavigatorDependencies
import nav.routing.RouteMatcher
import app.sdk.SharedSdk

/**
 * Holds a NavController and a lifecycle scope, so each instance is tied to one host screen's
 * navigation graph and lifecycle.
 */
class CasinoNavigator(
    private val sharedSdk: SharedSdk,
    private val internalScreenNavigationAPI: CasinoNavigatorConnector,
    private val navController: NavController,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val routeVerificationHandler: CasinoNavigatorDependencies,
    private val navigationUtil: RouteMatcher,
    private val navigationBundleUtil: NavigationBundleUtil,
    private val context: Context
) : CasinoNavigator2 {

    /**
     * The navigation to replay once an unmet route requirement is satisfied; only one is kept, and
     * a newer failure overwrites it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * The current geolocation-status collector; it is cancelled before a new one starts, so only
     * one collects at a time.
     */
    private var pendingGeoLocationJob: Job? = null

    init {
        // Each destination pushed by the connector is handled exactly like a route string passed
        // to navigateToUrl.
        lifecycleCoroutineScope.launchWhenStarted {
            internalScreenNavigationAPI.destinationFlow.collect { destination ->
                navigateToUrl(context, destination)
            }
        }

        lifecycleCoroutineScope.launchWhenStarted {
            sharedSdk.session().isLoggedIn().collect { isLoggedIn ->
                if (isLoggedIn) {
                    // A login emission replays the stored action, which for LOGGED_IN failures
                    // re-runs the whole verification for the original route.
                    pendingAction?.invoke()
                } else {
                    // Logging out drops any stored action, so it cannot fire after a later,
                    // unrelated login.
                    pendingAction = null
                }
            }
        }

        lifecycleCoroutineScope.launchWhenStarted {
            // Any emission on pendingActionFlow replays the stored action; the emitted value
            // itself is ignored.
            internalScreenNavigationAPI.pendingActionFlow.collect {
                pendingAction?.invoke()
            }
        }
    }

    override fun navigateToUrl(context: Context, routePath: String) {
        val plainRoutePath = routePath.removePrefix("/")
        // Routable paths go to in-app destinations; all others are tried against webless routes
        // and then the generic WEB route.
        val isRoutablePath = RouteMatcher.isRoutable(routePath)
        if (isRoutablePath) {
            // Takes the first in-app route whose pattern fully matches the path or is accepted by
            // RouteMatcher.matchesRegex. Enum declaration order decides ties, and NOT_SUPPORTED is
            // the fallback.
            val route = enumValues<CasinoNavigationRoute>()
                .filter { it.destinationId != -1 }
                .firstOrNull { route ->
                    (route.rule?.pattern ?: "").toRegex().matches(routePath)
                            || RouteMatcher.matchesRegex(route.rule?.pattern, routePath)
                } ?: CasinoNavigationRoute.NOT_SUPPORTED
            lifecycleCoroutineScope.launch {
                // Builds the screen argument for the matched route; routes not listed here get
                // null, which later suppresses internal navigation.
                val arguments = when (route) {
                    CasinoNavigationRoute.LIVE_CASINO,
                    CasinoNavigationRoute.GAME_INFO,
                    CasinoNavigationRoute.SLOT -> {
                        CasinoNavigationArgument.GameInformation(navigationBundleUtil.routeParser.extractFirstGroup(routePath, route.rule?.pattern?.toRegex() ?: "".toRegex()))
                    }

                    CasinoNavigationRoute.DEMO_SLOT_GAME,
                    CasinoNavigationRoute.DEMO_GAME -> {
                        navigationBundleUtil.createGameDemoArgument(routePath, route)
                    }

                    CasinoNavigationRoute.SLOT_GAME,
                    CasinoNavigationRoute.GAME -> {
                        navigationBundleUtil.createCashGameArgument(routePath, route)
                    }

                    CasinoNavigationRoute.EXCHANGE_CASHLESS_SESSION,
                    CasinoNavigationRoute.PROMOS -> {
                        navigationBundleUtil.createPromotionInfo(routePath, route)
                    }

                    CasinoNavigationRoute.GRC_LOBBY_OFFER,
                    CasinoNavigationRoute.GRC_OFFER -> {
                        CasinoNavigationArgument.OfferInfo(routePath)
                    }

                    CasinoNavigationRoute.CASINO_CUSTOM_LOBBY -> {
                        CasinoNavigationArgument.LobbyCategory(navigationBundleUtil.routeParser.extractFirstGroup(routePath, route.rule?.pattern?.toRegex() ?: "".toRegex()))
                    }

                    else -> null
                }
                // The argument is stored under the route's own argumentKey. The lobby tab is
                // switched only for routes that declare a tabType.
                satisfyRouteConditionsAndNavigate(
                    context,
                    route,
                    mapOf(
                        route.argumentKey to arguments,
                    ),
                    selectCasinoLobbyTab = (route.tabType != null)
                )
            }
        } else {
            // A route with no rule uses a regex that full-matches only the literal text
            // "doNotRouteAnywhere". Such a route can still match through
            // RouteMatcher.matchesRegex.
            val weblessRoute = enumValues<CasinoNavigationRoute>()
                .filter { it.destinationId == -1 }
                .firstOrNull { route ->
                    (route.rule?.pattern?.toRegex()?.matches(routePath) ?: "doNotRouteAnywhere".toRegex().matches(routePath))
                            || RouteMatcher.matchesRegex(route.rule?.pattern, routePath)
                }
            if (weblessRoute != null) {
                navigateExternally(context, weblessRoute, mapOf(weblessRoute.argumentKey to routePath))
            } else if (plainRoutePath.isEmpty() || navigationUtil.casinoSharedSdk.urlApi.isKnownRoute(plainRoutePath)) {
                navigateExternally(context, CasinoNavigationRoute.WEB, mapOf(CasinoNavigationRoute.WEB.argumentKey to routePath))
            }
        }
    }

    override fun navigateToRoute(
        context: Context,
        route: CasinoNavigationRoute,
        data: Map<String, Any>,
        selectCasinoLobbyTab: Boolean
    ) {
        // A destinationId of -1 marks routes that have no in-app destination and are shown through
        // the SDK instead.
        if (route.destinationId != -1) {
            satisfyRouteConditionsAndNavigate(context, route, data, selectCasinoLobbyTab = selectCasinoLobbyTab)
        } else {
            navigateExternally(context, route, data)
        }
    }

    private fun navigateInternally(
        destinationId: Int,
        bundle: Bundle?,
        clearBackStack: Boolean
    ) {
        lifecycleCoroutineScope.launchWhenStarted {
            if (clearBackStack) {
                Logger.log("XMPP DIALOG FRAGMENT Navigating with clear popup backstack")
                // Pops back to the start destination of the current destination's parent graph, or
                // of the root graph when there is no current entry. For example, with back stack
                // [home, lobby, promo], navigating to game gives [home, game].
                val destinationIdToPop = navController.currentBackStackEntry?.destination?.parent?.findStartDestination()?.id
                    ?: navController.graph.findStartDestination().id
                navController.navigate(
                    resId = destinationId,
                    args = bundle,
                    // Pops up to the start destination, keeping it on the back stack
                    navOptions = NavOptions.Builder().setPopUpTo(destinationIdToPop, false).build()
                )
            } else {
                navController.navigate(
                    resId = destinationId,
                    args = bundle,
                    navOptions = null
                )
            }
        }
    }

    private fun navigateExternally(
        context: Context,
        route: CasinoNavigationRoute,
        data: Map<String, Any?> = mapOf(),
        onComplete: () -> Unit = {}
    ) {
        // The value under argumentKey must be a String or null; any other type makes this cast
        // throw.
        val value: String = data[route.argumentKey] as String? ?: ""
        lifecycleCoroutineScope.launchWhenStarted {
            when (route.event) {
                // Dismiss events only log and open nothing.
                NavigationEvent.Dismiss -> Logger.log("Navigation action not required")
                is NavigationEvent.Web -> {
                    sharedSdk.externalScreenNavigationAPI.navigateToScreen(
                        context,
                        NavigationEvent.Web(
                            value,
                            data["SHOW_WEB_CLOSE_BUTTON"] as Boolean? ?: false
                        )
                    )
                }
                is NavigationEvent.VelveTecFailedPopup -> {
                    sharedSdk.externalScreenNavigationAPI.navigateToScreen(
                        context,
                        NavigationEvent.VelveTecFailedPopup(
                            data["REASON"] as String? ?: ""
                        )
                    )
                }
                else -> sharedSdk.externalScreenNavigationAPI.navigateToScreen(context, route.event)
            }
        }.invokeOnCompletion {
            onComplete()
        }
    }

    private fun satisfyRouteConditionsAndNavigate(
        context: Context,
        route: CasinoNavigationRoute,
        data: Map<String, Any?>,
        selectCasinoLobbyTab: Boolean
    ) {
        // The bundle is built once, before verification, and is captured by every pending lambda
        // below. bundleOf throws for value types a Bundle cannot hold.
        val bundle: Bundle? = bundleOf(*data.toList().toTypedArray())

        lifecycleCoroutineScope.launchWhenStarted {
            val routePostConditionsHandler = CasinoRouteAction(
                success = {
                    if (selectCasinoLobbyTab) {
                        sharedSdk.externalScreenNavigationAPI.switchCasinoTab(route.tabType ?: CasinoTabType.HOME)
                    }
                    if (data[route.argumentKey] != null) {
                        navigateInternally(route.destinationId, bundle, route.clearBackStack)
                    }
                },
                failure = { reason ->
                    when (reason) {
                        CasinoRouteRequirement.LOGGED_IN -> {
                            // Opens the login screen first, then stores a retry of the full check,
                            // so other requirements are verified again after login.
                            navigateToRoute(context, CasinoNavigationRoute.LOGIN)
                            pendingAction = { satisfyRouteConditionsAndNavigate(context, route, data, selectCasinoLobbyTab) }
                        }

                        CasinoRouteRequirement.AGE_VERIFICATION -> {
                            // After age confirmation, only the navigation is replayed;
                            // verification is not repeated.
                            pendingAction = { navigateInternally(route.destinationId, bundle, route.clearBackStack) }
                            navController.navigate(
                                resId = R.id.age_confirmation_popup,
                                args = null,
                                navOptions = null
                            )
                        }

                        CasinoRouteRequirement.GEO_COMPLY -> {
                            Logger.log("CasinoRouteRequirement - VELVETEC")
                            pendingGeoLocationJob?.cancel(null)
                            // Collects security events until a terminal one arrives. The job then
                            // cancels itself, which ends this collection.
                            pendingGeoLocationJob = lifecycleCoroutineScope.launch {
                                sharedSdk.securityAPI.getFlow().collect { event ->
                                    when(event) {
                                        is FailureReason -> {
                                            navigateExternally(context, CasinoNavigationRoute.VELVETEC_POPUP, mapOf("REASON" to event.reason))
                                            pendingGeoLocationJob?.cancel(null)
                                            pendingGeoLocationJob = null
                                        }
                                        GeoLocationInProgress -> {
                                            // The in-progress popup can be shown repeatedly if the
                                            // flow emits this state more than once.
                                            navigateExternally(context, CasinoNavigationRoute.VELVETEC_IN_PROGRESS_POPUP)
                                        }
                                        GeoLocationSuccess -> {
                                            // The stored action runs only after the success
                                            // screen's coroutine completes, so the target opens
                                            // after that screen.
                                            navigateExternally(context, CasinoNavigationRoute.VELVETEC_SUCCESS) {
                                                pendingAction?.invoke()
                                            }
                                            pendingGeoLocationJob?.cancel(null)
                                            pendingGeoLocationJob = null
                                        }
                                    }
                                }
                            }
                            // Assigned after launching the collector; the success branch reads
                            // pendingAction only when the event arrives, and then finds this
                            // navigation.
                            pendingAction = { navigateInternally(route.destinationId, bundle, route.clearBackStack) }
                        }

                        else ->
                            Logger.error(
                                Throwable("${route.name} failed to route because ${reason.name} condition")
                            )
                    }
                }
            )
            // verifyRoute reports through the success and failure callbacks above, so the outcome
            // depends entirely on which callback it invokes.
            routeVerificationHandler.verifyRoute(
                route.rule,
                routePostConditionsHandler
            )
        }
    }
}
