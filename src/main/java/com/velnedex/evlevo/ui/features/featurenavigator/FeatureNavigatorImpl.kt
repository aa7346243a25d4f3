/*
 * Turns navigation requests into activity launches, checking some destinations with Router2 first.
 * Link requests go from navigateToLink or navigateToWebView into launchWebView, which asks the
 * router about the URL and, on success, calls a passed-in opener such as openWebView or
 * launchRewardActivity. navigateToFeature dispatches on the NavigationDestination: Login, Oxa and
 * Deposit are checked by route name, BallyRewards and PelveDex go through launchWebView, and the
 * rest start their activity directly. Everything runs in coroutines launched on the shared
 * lifecycleScope, so each public call returns at once and the activity starts later.
 * navigateToScreen starts nothing itself and only emits a screen event.
 */
package com.velnedex.evlevo.ui.features.featurenavigator

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleCoroutineScope
import com.velnedex.evlevo.core.ui.webview.WebViewActivity
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.ballyrewardhub.webview.BallyRewardWebViewActivity
import com.velnedex.evlevo.features.devconfig.DevConfigActivity
import com.velnedex.evlevo.features.geolocation.presentation.view.GeoVerificationActivity
import com.velnedex.evlevo.features.geolocation.presentation.view.StateSelectorActivity
import com.velnedex.evlevo.features.onboarding.view.OnBoardingActivity
import com.velnedex.evlevo.features.onboarding.view.verticalselection.VerticalSelectionActivity
import com.velnedex.evlevo.features.pelvedex.presentation.PelveDexWebViewActivity
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountSettingsActivity
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.routing.models.RouteAction
import com.velnedex.evlevo.routing.models.RouteRequirement
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import behavior.BehaviorTrackerHandler
import app.environment.EnvironmentProvider
import java.net.URL
import routing2.Router2
import logging.Logger
import event.flow.EventHandler
import events.AppEventTypes
import events.Event
import navigation.FeatureNavigator
import xm.CookieManager2
import kotlinx.coroutines.launch

/**
 * Every dependency is injected. When the router reports a missing requirement, the navigator calls
 * its own navigateToFeature again with Login or GeoVerification.
 */
class FeatureNavigatorImpl(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val router: Router2,
    private val environmentProvider: EnvironmentProvider,
    private val cookiesManager: CookieManager2,
    private val eventHandler: EventHandler,
    private val behaviorTrackerHandler: BehaviorTrackerHandler,
) : FeatureNavigator {

    /**
     * Starts the activity with a bare intent and adds no extras or flags, unlike openWebView,
     * which adds FLAG_ACTIVITY_NEW_TASK.
     */
    private fun launchActivity(
        context: Context,
        activity: Class<*>,
    ) {
        val intent = Intent(context, activity)
        context.startActivity(intent)
    }

    /**
     * Launch the given [activity] passing the given [extras] to the
     * [android.app.Activity] in the intent.
     */
    private fun launchActivityWithExtras(
        context: Context,
        activity: Class<*>,
        extras: Map<String, Any?>,
    ) {
        Intent(context, activity).apply {
            // Only Boolean and String values become extras, and every other type, null included,
            // is dropped without notice. For example, mapOf("ROUTE_TO_MAIN_UPON_COMPLETION" to
            // true) becomes a boolean extra.
            extras.forEach { (key, value) ->
                when (value) {
                    is Boolean -> putExtra(key, value)
                    is String -> putExtra(key, value)
                }
            }
            context.startActivity(this)
        }
    }

    private fun launchRewardActivity(
        context: Context,
        key: String,
    ) {
        Intent(context, BallyRewardWebViewActivity::class.java).apply {
            // The key is passed under "bally_reward_key" and must match the name the receiving
            // activity reads.
            putExtra("bally_reward_key", key)
            context.startActivity(this)
        }
    }

    private fun launchPelveDexActivity(
        context: Context,
        key: String,
    ) {
        Intent(context, PelveDexWebViewActivity::class.java).apply {
            // PelveDex gets its key under "otp_setup_key", even though the value passed in is a
            // route.
            putExtra("otp_setup_key", key)
            context.startActivity(this)
        }
    }

    /**
     * Opens the given [webViewPartialUrl] in our [WebViewActivity]
     */
    private fun openWebView(
        context: Context,
        webViewPartialUrl: String,
    ) {
        val intent =
            Intent(
                context,
                WebViewActivity::class.java,
            ).apply {
                // Only the partial URL, such as "oxa" or "paymentsLobby", is passed, and the close
                // button is turned off.
                putExtra("WEBVIEW_EVENT", webViewPartialUrl)
                putExtra("SHOW_CLOSE_BUTTON", false)

                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        context.startActivity(intent)
    }

    /**
     * Navigates to the given [link] on the webview but checking before
     * with the [router] if we can navigate to that route or not.
     *
     * Before actually navigating, it checks if we have a [RouteRequirement] (eg, being logged in) before
     * navigating to that route of the webview. If a requirement is missing, it navigates to the screen
     * that fulfils it.
     */
    override fun navigateToLink(
        context: Context,
        link: String,
    ) = navigateToWebView(context, link)

    override fun navigateToWebView(
        context: Context,
        link: String,
    ) {
        // openWebView is the success callback, so a plain link opens in WebViewActivity only after
        // the router's check passes or finds no matching route.
        launchWebView(context, link, this::openWebView)
    }

    /**
     * Navigates to the given [type]; routed destinations are first checked with the [router].
     *
     * Checks if we have a [RouteRequirement] (eg, being logged in) before starting/navigating to that route.
     */
    override fun navigateToFeature(
        context: Context,
        type: NavigationDestination,
    ) {
        // The when block runs inside a lifecycleScope coroutine, so the launch happens after this
        // call returns, and it is skipped if the scope is already cancelled.
        Logger.log("WebViewDBG navigateToFeature $type")
        lifecycleScope.launch {
            when (type) {
                is NavigationDestination.Login -> {
                    // On success, cookies are cleared before LoginActivity starts, and type.type
                    // is passed as LOGIN_STATE. On failure, only GEO_VERIFICATION leads anywhere,
                    // and any other requirement is ignored.
                    val routeAction =
                        RouteAction(
                            success = {
                                Logger.log("ACME COOKIES : clearCookies in FeatureNavigator")
                                cookiesManager.clearCookies()

                                context.startActivity(
                                    Intent(
                                        context,
                                        LoginActivity::class.java,
                                    ).apply {
                                        putExtra("LOGIN_STATE", type.type)
                                    },
                                )
                            },
                            failure = { requirement ->
                                if (requirement === RouteRequirement.GEO_VERIFICATION) {
                                    // This recursive call starts its own coroutine, so geo
                                    // verification is launched on its own and not as part of this
                                    // route action.
                                    navigateToFeature(
                                        context,
                                        NavigationDestination.GeoVerification(
                                            routeToMainUponCompletion = true,
                                        ),
                                    )
                                }
                            },
                        )
                    router.navigateToRoute(
                        NavigationDestination.Login.loginRoute,
                        routeAction,
                    )
                }
                is NavigationDestination.StateSelection -> {
                    // The state selector bypasses the router and receives the name of
                    // initialStateSelectorParentScreen as a string extra.
                    context.startActivity(
                        Intent(
                            context,
                            StateSelectorActivity::class.java,
                        ).apply {
                            putExtra(
                                "state_selector_key",
                                type.initialStateSelectorParentScreen.name,
                            )
                        },
                    )
                }
                is NavigationDestination.GeoVerification -> {
                    // Goes through launchActivityWithExtras so that the Boolean
                    // routeToMainUponCompletion is kept as a boolean extra.
                    launchActivityWithExtras(
                        context = context,
                        activity = GeoVerificationActivity::class.java,
                        extras =
                            mapOf(
                                "ROUTE_TO_MAIN_UPON_COMPLETION" to
                                    type.routeToMainUponCompletion,
                            ),
                    )
                }
                // Oxa is checked under the route "oxa". The Firebase registration-step-1 event is
                // tracked only on the success path, right after the web view is asked to open.
                NavigationDestination.Oxa -> {
                    val routeAction =
                        RouteAction(
                            success = {
                                openWebView(context, "oxa")

                                behaviorTrackerHandler.trackFirebaseEvent(
                                    FireBaseEventProperty.EventName.VIEW_REGISTRATION_STEP_1,
                                    EventDetails(
                                        category = FireBaseEventProperty.Category.APP_REGISTRATION,
                                        action = FireBaseEventProperty.Action.VIEW,
                                        label = FireBaseEventProperty.Label.REGISTRATION_STEP_1,
                                    ),
                                )
                            },
                            failure = { requirement ->
                                if (requirement === RouteRequirement.GEO_VERIFICATION) {
                                    navigateToFeature(
                                        context,
                                        NavigationDestination.GeoVerification(routeToMainUponCompletion = true),
                                    )
                                }
                            },
                        )
                    router.navigateToRoute("oxa", routeAction)
                }
                // Deposit is checked under the route "paymentsLobby". Only a LOGGED_IN failure is
                // handled, and other missing requirements do nothing.
                NavigationDestination.Deposit -> {
                    val routeAction =
                        RouteAction(
                            success = {
                                openWebView(context, "paymentsLobby")
                            },
                            failure = { requirement ->
                                if (requirement === RouteRequirement.LOGGED_IN) {
                                    navigateToFeature(context, NavigationDestination.Login())
                                    // Login is launched first, and then the router is asked to
                                    // open the payments lobby once it is ready. The deposit
                                    // therefore resumes after login and is not simply dropped.
                                    router.whenReady { openWebView(context, "paymentsLobby") }
                                }
                            },
                        )
                    router.navigateToRoute("paymentsLobby", routeAction)
                }
                // These destinations need no route check or extras and start their activity
                // directly.
                NavigationDestination.OnBoarding -> launchActivity(context, OnBoardingActivity::class.java)
                NavigationDestination.DevConfig -> launchActivity(context, DevConfigActivity::class.java)
                NavigationDestination.Casino -> launchActivity(context, CasinoActivity::class.java)
                NavigationDestination.AccountSettings -> launchActivity(context, AccountSettingsActivity::class.java)
                NavigationDestination.Sports -> launchActivity(context, SportsActivity::class.java)
                is NavigationDestination.OnBoardingVerticalSelection ->
                    launchActivityWithExtras(
                        context = context,
                        activity = VerticalSelectionActivity::class.java,
                        extras =
                            mapOf(
                                "vertical_selection_key" to type.stateNameAbbreviation,
                            ),
                    )

                // BallyRewardsV2 and BallyRewardsHub skip the router and hand their route string
                // straight to the reward activity as its key.
                NavigationDestination.BallyRewardsV2 ->
                    launchRewardActivity(context, NavigationDestination.BallyRewardsV2.route)

                NavigationDestination.BallyRewardsHub ->
                    launchRewardActivity(context, NavigationDestination.BallyRewardsHub.route)

                // Unlike V2 and Hub, BallyRewards goes through launchWebView, so its route is
                // checked first. On success, launchRewardActivity receives the route as both link
                // and key.
                NavigationDestination.BallyRewards ->
                    launchWebView(
                        context,
                        NavigationDestination.BallyRewards.route,
                        this@FeatureNavigatorImpl::launchRewardActivity,
                    )

                // PelveDex is checked the same way, with its route used as the link and as the
                // otp_setup_key extra.
                NavigationDestination.PelveDex ->
                    launchWebView(
                        context,
                        NavigationDestination.PelveDex.route,
                        this@FeatureNavigatorImpl::launchPelveDexActivity,
                    )

                else -> Logger.log("Navigator: Unknown screen type....")
            }
        }
    }

    /**
     * The screen event is emitted paired with AppEventTypes.LifecycleEvent.ON_DESTROY. Whatever
     * listens to eventHandler decides what happens next.
     */
    override fun navigateToScreen(navigationLink: String) {
        lifecycleScope.launch {
            eventHandler.emit(
                Event.ScreenEvent(navigationLink),
                AppEventTypes.LifecycleEvent.ON_DESTROY,
            )
        }
    }

    /**
     * Launch the WebView identified by [link] and if it contains route, check for route requirement using [router].
     * If the route requirement is met, it will open on [onReady]. If a login is required, it navigates to the
     * login screen and calls [onReady] once the router is ready; if geo verification is required, it navigates
     * to it. When no route matches, [onReady] is called directly.
     *
     * @param link to open
     * @param onReady lambda to perform after the [link] is ready to start the page into the webview
     */
    private fun launchWebView(
        context: Context,
        link: String,
        onReady: (Context, String) -> Unit,
    ) {
        // The base URL string is read on the calling thread, before the coroutine starts. The
        // inner baseUrl then shadows it with the parsed form.
        val baseUrl = environmentProvider.getBaseUrl()
        lifecycleScope.launch {
            // A base URL string that java.net.URL cannot parse throws MalformedURLException here,
            // inside the coroutine, before the router is called.
            val baseUrl = URL(baseUrl)

            // The router picks one callback. Success opens the link, failure handles a missing
            // requirement, inProgress does nothing, and defaultAction runs when no route matches.
            val routeAction =
                RouteAction(
                    success = { onReady(context, link) },
                    failure = { requirement ->
                        when (requirement) {
                            // Same pattern as Deposit. Login is launched first, and then onReady
                            // runs with the original link once the router is ready, so the page
                            // opens after the user logs in.
                            RouteRequirement.LOGGED_IN -> {
                                navigateToFeature(context, NavigationDestination.Login())
                                router.whenReady { onReady(context, link) }
                            }
                            // Geo verification is requested with routeToMainUponCompletion set to
                            // true, and onReady is not called again afterwards. Any other
                            // requirement is ignored.
                            RouteRequirement.GEO_VERIFICATION ->
                                navigateToFeature(
                                    context,
                                    NavigationDestination.GeoVerification(routeToMainUponCompletion = true),
                                )
                            else -> Unit
                        }
                    },
                    inProgress = {},
                    defaultAction = {
                        Logger.log("Navigator: Cannot find any matching Route")
                        onReady(context, link)
                    },
                )

            // The link and the parsed base URL go to the router, which calls exactly one of the
            // callbacks above according to the route it finds.
            router.navigateToUrl(link, baseUrl, routeAction)
        }
    }
}
