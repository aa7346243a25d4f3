/*
 * Routes navigation requests for the sports screens. A URL is first checked against internal
 * deeplink rules, which give a graph id and a bundle from the bundler; otherwise it is checked
 * against external rules, which are passed to the external navigator. Deeplink requests from a
 * shared flow are acted on only while the lifecycle is resumed. The last toolbar title set is
 * added to each internal deeplink bundle.
 */
package com.evlevo.sports.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenResumed
import androidx.navigation.NavController
import com.evlevo.sports.Sports
import com.evlevo.sports.deeplink.DeeplinkRequestQueue
import com.evlevo.sports.deeplink.DeeplinkRoute
import com.evlevo.sports.di.Navigation
import com.evlevo.sports.di.SportsScope
import com.evlevo.sports.interfaces.navigation.INavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger

class SportsNavigator(
    @SportsScope private val navController: NavController,
    @Navigation private val lifecycleCoroutineScope: CoroutineScope,
    @Navigation val lifecycle: Lifecycle,
    private val deeplinkBundler: IDeeplinkBundler,
    private val internalValidator: InternalRouteValidator,
    private val externalValidator: ExternalRouteValidator,
    private val externalNavigator: ExternalNavigator,
) : INavigator {

    /**
     * Holds the last title set, which navigateDeeplinkRoute copies into each bundle it sends.
     */
    private var toolbarTitle = ""

    init {
        observeDeeplinkRequest()
    }

    override fun navigate(navId: Int, bundle: Bundle) {
        // Errors thrown by the controller, such as an unknown destination id, are logged and
        // swallowed. The caller gets no sign of failure.
        try {
            navController.navigate(
                resId = navId,
                args = bundle,
                navOptions = null
            )
        } catch (e: Exception) {
            Logger.d("Unable to navigate to destination")
        }
    }

    override fun navigate(url: String) {
        // A URL that resolves to DEEPLINK_MYBETS falls through to the external check and is
        // dropped unless an external rule accepts it.
        if (internalValidator.isDeeplinkValid(url) &&
            getDeeplinkFromRoute(url) != DeeplinkRoute.DEEPLINK_MYBETS
        ) {
            navigateDeeplinkRoute(url)
        } else if (externalValidator.isDeeplinkValid(url)) {
            navigateExternalRoute(url)
        } else {
            Logger.d("No valid route found for $url")
        }
    }

    private fun getDeeplinkFromRoute(route: String): DeeplinkRoute? {
        // Returns the first constant, in declaration order, whose regex matches anywhere in the
        // route, so order decides overlapping patterns. Returns null if none match.
        DeeplinkRoute.values().forEach { item ->
            val matchResult = item.regex.find(route)
            if (matchResult != null) {
                return item
            }
        }
        return null
    }

    private fun getExternalRouteFromUrl(url: String): ExternalRoute? {
        ExternalRoute.values().forEach { item ->
            val matchResult = item.regex.find(url)
            if (matchResult != null) {
                return item
            }
        }
        return null
    }

    private fun navigateDeeplinkRoute(route: String) {
        // An unmatched route does nothing, silently.
        getDeeplinkFromRoute(route)?.let { deeplinkRoute ->
            val finalBundle = deeplinkBundler.getNavigationBundleForDeeplink(
                route = route,
                deeplinkRoute = deeplinkRoute,
                bundle = Bundle()
            )
            finalBundle.putString("toolbarTitle", toolbarTitle)
            navigate(
                navId = deeplinkRoute.navigationGraphId,
                bundle = finalBundle
            )
        }
    }

    private fun navigateExternalRoute(url: String) {
        getExternalRouteFromUrl(url)?.let { externalRoute ->
            externalNavigator.navigate(
                externalRoute = externalRoute,
                url = url
            )
        }
    }

    // Navigates to a requested deeplink once resumed, if it is still the queued request.
    private fun observeDeeplinkRequest() {
        lifecycleCoroutineScope.launch {
            Sports.deeplinkRequest.collectLatest { newRequest ->
                lifecycle.whenResumed {
                    // collectLatest cancels an older request still waiting for resume, and the
                    // queue is read again after resuming so a cleared or replaced request is
                    // skipped. Clearing the queue first stops the same request from being handled
                    // twice.
                    if (DeeplinkRequestQueue.getDeeplinkRequest().isNotEmpty() &&
                        newRequest == DeeplinkRequestQueue.getDeeplinkRequest()
                    ) {
                        DeeplinkRequestQueue.clearDeeplinkRequest()
                        navigate(newRequest)
                    }
                }
            }
        }
    }

    override fun setToolbarTitle(title: String) {
        this.toolbarTitle = title
    }
}
