/*
 * Resolves links and paths to entries of an ordered regex route table and reports the outcome
 * through the caller's RouteAction callbacks. navigateToUrl makes relative links absolute against
 * the host, hands links whose host is not allowed to openExternal, and matches allowed ones by
 * path; navigateToRoute matches a path directly. Both end in verifyRoute, which asks
 * RouteRuleOrchestrator whether the route's requirements pass. init must run before navigation
 * because the table starts empty, and it also starts the navigation-event listener that runs the
 * action stored by whenReady.
 */
package com.velnedex.evlevo.routing

import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.routing.models.RouteAction
import com.velnedex.evlevo.routing.models.RouteRequirement
import routing2.Router2
import app.routing.RouteProviders
import lm.RouteCheckResult
import lm.RouteDefinition
import export.FileUtils
import export.IntentUtils
import export.UrlResolver
import event.flow.EventHandler
import events.AppEventTypes
import events.Event
import java.net.URL

/**
 * Only fileUtils.items is kept, read once here; lifecycleCoroutineScope owns the event collector
 * started by init, so that collector stops with the lifecycle.
 */
class Router constructor(
    fileUtils: FileUtils,
    private val urlUtilsImpl: UrlResolver,
    private val intentUtilsImpl: IntentUtils,
    private val eventHandlerImpl: EventHandler,
    private val routeRuleOrchestrator: RouteRuleOrchestrator,
    private val routesAggregator: RouteProviders,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
) : Router2 {
    /**
     * Written by whenReady and read by the collector in init. Any ActionFinished event clears it,
     * but it runs only when completed is false, so each stored action gets one chance and is
     * dropped without running after a completed action.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Passed unchanged to isHostAllowed as the third argument on every navigateToUrl call.
     */
    private val routeTypes = fileUtils.items
    /**
     * Searched front to back by findRoute; stays empty until init fills it, so navigation before
     * init finds no route and falls through to defaultAction.
     */
    private val routes = ArrayList<RouteDefinition>()

    /**
     * After this, findRoute returns null for every path until init adds the definitions again.
     */
    override fun clearRoutes() = routes.clear()

    /**
     * Patterns are regexes matched against the whole path, and the leading "/?" makes the slash
     * optional, so both "help" and "/help" match "/?help". "(.*)" lets
     * "/responsible-gaming/limits" reach responsibleGaming, and "/?/?myaccount/activation/.+"
     * accepts one or two leading slashes but needs at least one character after "activation/".
     * Routes built without a requirements list, such as terms and help, pass verification without
     * consulting any guard.
     */
    override fun init() {

        // Order matters because findRoute returns the first match. "/?myaccount/?[-a-zA-Z0-9]*"
        // also matches "/myaccount/ralnerel", so it comes after the more specific myaccount
        // entries. "/?login" appears twice; only the first is ever found.
        routes.addAll(
            listOf(
                RouteDefinition("/?login", "login", listOf(RouteRequirement.GEO_VERIFICATION)),
                RouteDefinition("/?depositSuccessful/?[-a-zA-Z0-9]*", "depositSuccessful"),
                RouteDefinition(
                    "/?register",
                    "registration",
                    listOf(RouteRequirement.GEO_VERIFICATION)
                ),
                RouteDefinition(
                    "/?deposit",
                    "myaccount",
                    listOf(RouteRequirement.GEO_VERIFICATION)
                ),
            ) +
                    listOf(
                        RouteDefinition(
                            "/?withdrawInLobby",
                            "withdrawInLobby",
                            listOf(RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?updateBankDetailsInLobby",
                            "help",
                            listOf(RouteRequirement.GEO_VERIFICATION, RouteRequirement.LOGGED_IN)
                        ),
                        RouteDefinition(
                            "/?oxa",
                            "onboarding",
                            listOf(RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?paymentsLobby",
                            "paymentsLobby",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?paymentHistory",
                            "paymentHistory",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?reward-history",
                            "rewardhistory",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                    ) +
                    listOf(
                        RouteDefinition(
                            "/?login",
                            "login",
                            listOf(RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?quick-login",
                            "login",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?logout/true",
                            "login",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                    ) +
                    listOf(
                        RouteDefinition(
                            "/?myaccount/ralnerel",
                            "ralnerel",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/accountcooloff",
                            "accountcooloff",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/stayingincontrol",
                            "stayingincontrol",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/selfexclusion",
                            "selfexclusion",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/depositlimits",
                            "depositlimits",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/spendlimits",
                            "spendlimits",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?/?myaccount/activation/.+",
                            "acountactivation",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?myaccount/?[-a-zA-Z0-9]*",
                            "myaccount",
                            listOf(RouteRequirement.GEO_VERIFICATION, RouteRequirement.LOGGED_IN)
                        ),
                    ) +
                    listOf(
                        RouteDefinition(
                            "/r/\\??",
                            "acountactivationlink",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "//t.mc.",
                            "acountactivationhost",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?gettingstarted/?",
                            "acountgettingstarted",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        )
                    ) +
                    listOf(
                        RouteDefinition(
                            "/?responsible-gaming(.*)",
                            "responsibleGaming",
                            listOf(RouteRequirement.GEO_VERIFICATION)
                        )
                    ) +
                    listOf(
                        RouteDefinition(
                            "/?terms-of-service",
                            "terms",
                        ),
                        RouteDefinition(
                            "/?help",
                            "help",
                        ),
                        RouteDefinition(
                            "/?otp-setup",
                            "pelveDex",
                            listOf(RouteRequirement.LOGGED_IN, RouteRequirement.GEO_VERIFICATION)
                        ),
                        RouteDefinition(
                            "/?ballyrewards2",
                            "ballyrewards",
                            listOf(RouteRequirement.LOGGED_IN)
                        ),
                        RouteDefinition(
                            "/?ballyrewards",
                            "ballyrewards",
                            listOf(RouteRequirement.LOGGED_IN)
                        ),
                    )
        )

        // Runs the pending action when a navigation action finishes without completing
        lifecycleCoroutineScope.launchWhenCreated {
            // launchWhenCreated starts this block once the lifecycle is at least CREATED; collect
            // then keeps listening to NavigationEvent for as long as the scope lives, so every
            // later event passes through here.
            eventHandlerImpl.observe(AppEventTypes.NavigationEvent).collect {
                if (it is Event.ActionFinished) {
                    // Example: whenReady(a) then ActionFinished(completed = false) runs a once; if
                    // completed is true, a is discarded without running. Other event kinds leave
                    // the pending action in place.
                    if (!it.completed) pendingAction?.let { it() }
                    pendingAction = null
                }
            }
        }
    }

    override suspend fun navigateToUrl(url: String, hostUrl: URL, action: RouteAction) {
        // isValidUrl decides whether url is already absolute; otherwise joinPaths attaches it to
        // hostUrl before parsing. The URL constructor throws MalformedURLException on a string it
        // cannot parse, and that propagates to the caller before any callback runs.
        val resolvedUrl = if (urlUtilsImpl.isValidUrl(url)) URL(url) else URL(
            urlUtilsImpl.joinPaths(hostUrl.toString(), url)
        )

        // A rejected host leaves the app through openExternal, and none of the action callbacks,
        // not even inProgress, are invoked.
        if (urlUtilsImpl.isHostAllowed(resolvedUrl, hostUrl, routeTypes)) {
            // URL.path excludes query and fragment, so a link ending in "/help?x=1" is looked up
            // as "/help".
            val route = findRoute(resolvedUrl.path)
            verifyRoute(routeDefinition = route, action = action)
        } else {
            intentUtilsImpl.openExternal(resolvedUrl.toString())
        }
    }

    /**
     * Replaces any earlier pending action rather than queuing it; nothing runs here, and only the
     * collector from init can invoke it.
     */
    override fun whenReady(action: () -> Unit) {
        this.pendingAction = action
    }

    override suspend fun navigateToRoute(route: String, action: RouteAction) {
        // No host check or URL parsing happens, so route must already be a path; an unknown path
        // ends in defaultAction.
        verifyRoute(findRoute(route), action)
    }

    /**
     * Returns the first entry whose pattern matches the entire path, since String.matches needs a
     * full match, so "/helpdesk" does not match "/?help". Each pattern is compiled as the scan
     * reaches it.
     */
    fun findRoute(path: String): RouteDefinition? =
        routes.find { path.matches(it.pattern.toRegex()) }

    suspend fun verifyRoute(routeDefinition: RouteDefinition?, action: RouteAction) {
        // inProgress fires first for every outcome, including an unmatched route, so callers see
        // it before any other callback.
        action.inProgress?.invoke()

        // A route not in the table is not treated as blocked: requirements are skipped and only
        // defaultAction runs.
        if (routeDefinition == null) {
            action.defaultAction?.invoke()
            return
        }

        // The orchestrator checks requirements in list order and returns the first block, so for
        // paymentsLobby a blocking LOGGED_IN guard is reported even if GEO_VERIFICATION would also
        // block. failure receives the requirement carried by that RouteBlocked result; each
        // callback is optional and skipped when null.
        val result = routeRuleOrchestrator.resolveRoute(routeDefinition)
        when (result) {
            is RouteCheckResult.RouteBlocked -> action.failure?.invoke(result.requirement)
            is RouteCheckResult.RouteAllowed -> action.success?.invoke()
        }
    }
}
