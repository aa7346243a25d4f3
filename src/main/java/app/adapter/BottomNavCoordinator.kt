/*
 * Routes app navigation for a screen with a bottom navigation bar and a header view. It turns
 * navigation events into NavController moves or FeatureNavigator calls, keeps the checked menu
 * item and the toolbar title in step with destination changes, and records bottom-bar clicks.
 * setup must run before anything else, because navGraphInfoMap and customNavigationListener are
 * lateinit and reading them earlier throws UninitializedPropertyAccessException. A tab choice
 * flows through onTabSelected, selectMenuItem and navigate, which stores the menu id under
 * "destination_args". NavController then calls onDestinationChanged, which reads that id back to
 * check the matching menu item and update the title.
 */
package app.adapter

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.velnedex.evlevo.R
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import a6.ApiResultValue
import navigation.BottomNavigationController
import navigation3.BackScreen
import navigation3.BrowseScreen
import navigation3.CloseScreen
import navigation3.HelpScreen
import navigation3.LoginScreen
import navigation3.Navigated
import navigation3.NotNavigated
import navigation3.PromotionsScreen
import navigation3.RootScreen
import com.velnedex.evlevo.core.managers.permission.PermissionActivityCallbackAdapter
import com.velnedex.evlevo.library.trackingcontract.model.EventDetails
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.shared.models.navigation.NavigationDestination
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.google.android.material.bottomnavigation.BottomNavigationView
import un.NavigationDelegate
import logging.Logger
import navigation3.DepositEvent
import navigation3.GamingHistoryEvent
import navigation3.VelveTecFailedPopup
import navigation3.VelveTecInProgress
import navigation3.VelveTecSuccess
import errors.NavGraphInfo
import navigation3.NavigationResult
import navigation3.OpenUrl
import navigation3.OxaEvent
import navigation3.TermsEvent
import navigation3.Web
import navigation.FeatureNavigator
import behavior.BehaviorTrackerHandler
import java.util.LinkedHashMap
import java.util.regex.Pattern

class BottomNavCoordinator(
    override val navController: NavController,
    val navigationView: BottomNavigationView,
    val toolbarView: NavHeaderView,
    val featureNavigator: FeatureNavigator,
    val behaviorTrackerHandler: BehaviorTrackerHandler
) : NavController.OnDestinationChangedListener, NavigationDelegate, BottomNavigationController {

    /**
     * Keyed by menu item id, where each value's id is a navigation destination id. navigate looks
     * destinations up here, and onDestinationChanged tests graph membership against the value ids.
     */
    lateinit var navGraphInfoMap: Map<Int, NavGraphInfo>

    /**
     * A custom function that will be called for non nav graph destinations
     */
    lateinit var customNavigationListener: (Int) -> Unit

    /**
     * Every known screen or event returns Navigated; anything else is NotNavigated.
     */
    override fun handleNavigationEvent(
        context: Context,
        event: ApiResultValue
    ): NavigationResult = when (event) {
        is LoginScreen -> {
            featureNavigator.navigateToFeature(context, NavigationDestination.Login())
            Navigated
        }
        is DepositEvent -> {
            featureNavigator.navigateToFeature(context, NavigationDestination.Deposit)
            Navigated
        }
        is OpenUrl -> {
            featureNavigator.navigateToLink(context, event.url)
            Navigated
        }
        is GamingHistoryEvent -> {
            featureNavigator.navigateToLink(context, "gamingHistory")
            Navigated
        }
        is Web -> {
            featureNavigator.navigateToLink(context, event.url)
            Navigated
        }
        is VelveTecInProgress -> {
            // Opens the geolocation popup and passes the progress message as a string resource id,
            // not as text.
            Logger.instance.log("GEOCOMP - VelveTecInProgressPopup")
            navController.navigate(
                R.id.geolocationPopupFragment,
                bundleOf(
                    "is.velvetec.in.progress" to R.string.text_geo_verify_progress_msg
                ),
                null
            )
            Navigated
        }
        is VelveTecSuccess -> {
            Logger.instance.log("GEOCOMP - VelveTecSuccess")
            // Pops whatever is on top of the back stack, and the Boolean result is ignored. The
            // event counts as Navigated even when nothing was popped.
            navController.popBackStack()
            Navigated
        }
        is VelveTecFailedPopup -> {
            Logger.instance.log("GEOCOMP - Failure")
            // This is the same call VelveTecSuccess makes, followed by the popup again, this time
            // carrying the error reason instead of the progress message.
            navController.popBackStack()
            // The popup is pushed again after the pop, so a failure replaces the top entry rather
            // than stacking a second popup on it.
            navController.navigate(
                R.id.geolocationPopupFragment,
                bundleOf(
                    "extra.error.reason" to event.errorMessage
                ),
                null
            )
            Navigated
        }
        is TermsEvent -> {
            featureNavigator.navigateToLink(context, "terms")
            Navigated
        }
        is OxaEvent -> {
            featureNavigator.navigateToFeature(context, NavigationDestination.Oxa)
            Navigated
        }
        is RootScreen -> {
            // Goes through selectMenuItem so that both the check mark and the navigation follow
            // the first menu item.
            navigationView.menu.getItem(0)?.let { selectMenuItem(it.itemId) }
            Navigated
        }
        is BrowseScreen -> if (onTabSelected(R.id.menu_explore)) Navigated else NotNavigated
        is HelpScreen -> {
            featureNavigator.navigateToLink(context, "help")
            Navigated
        }
        is PromotionsScreen -> {
            featureNavigator.navigateToLink(context, "promotions")
            Navigated
        }
        is BackScreen, is CloseScreen -> if (navController.popBackStack()) Navigated else NotNavigated
        else -> NotNavigated
    }


    /**
     * Runs for every destination change once setup has registered this listener, including
     * destinations reached by back presses.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // First we check the given destination is part of any of our navigation graphs
        val isPartOfNavGraph = destination.hierarchy.any {
            // hierarchy yields the destination and every parent graph, so a destination nested
            // inside a registered graph also counts as part of it.
            navGraphInfoMap.map { it.value.id }
                .contains(it.id)
        }
        if (isPartOfNavGraph) {
            arguments?.let {

                // Bundle.getInt returns 0 when the key is absent. A destination reached without
                // navigate therefore looks up item id 0, and when no item matches, the first item
                // is checked.
                navigationView.menu.findItem(it.getInt("destination_args"))?.let { menuItem ->
                    menuItem.isChecked = true
                } ?: run {

                    navigationView.menu.getItem(0).isChecked =
                        true
                }

            } ?: run {

                navigationView.menu.getItem(0).isChecked = true
            }
        }

        // A null label gives a null title. A label containing "Popup" leaves the current title
        // unchanged, so a popup keeps the title of the screen beneath it.
        when (val label = destination.label) {
            null -> updateTitle(true, destination, arguments)
            // popup destinations keep the current title
            else -> if (!label.contains("Popup")) updateTitle(isPartOfNavGraph, destination, arguments)
        }
    }

    override fun onTabSelected(i: Int): Boolean {
        // -1 stands for "no tab", and nothing is selected for it.
        if (i == -1) return false
        selectMenuItem(i)
        return true
    }

    override fun selectMenuItem(i: Int) {
        // Ids that are not in the menu are ignored: nothing is checked and nothing navigates.
        navigationView.menu.findItem(i)?.let {
            it.isChecked = true
            navigate(i)
        }
    }

    override fun navigate(i: Int): Boolean {

        // -1 marks a menu id that has no entry in navGraphInfoMap.
        val destinationId: Int = navGraphInfoMap[i]?.id ?: -1
        val found = destinationId != -1

        if (found) {
            // single top, popping up to the graph's start destination
            val defaultNavOptions =
                NavOptions.Builder().setLaunchSingleTop(true)
                    .setPopUpTo(navController.graph.findStartDestination().id, false).build()
            navController.navigate(
                destinationId,
                Bundle().apply { putInt("destination_args", i) },
                defaultNavOptions
            )
        } else {
            // Menu ids that have no graph are handed to the listener given in setup. navigate then
            // returns false, although onTabSelected has already returned true.
            customNavigationListener(i)
        }

        return found

    }


    fun updateTitle(
        defaultTitle: Boolean,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A null title is passed to setTitle for the default case.
        val newTitle: CharSequence? = if (defaultTitle) {
            null

        } else {
            val label = destination.label
            if (label == null) {
                // The fallback app name comes from com.evlevo.sports.R, not from the R imported at
                // the top of the file.
                toolbarView.context.getString(com.evlevo.sports.R.string.app_name)
            } else {
                // matches() needs the whole label to be one placeholder. "{team}" with the
                // argument team="Reds" shows "Reds", a missing key shows "{team}" as written, and
                // null arguments give a null title. "Match {team}" is shown unchanged.
                val matcher = Pattern.compile("\\{(.+?)\\}").matcher(label)
                if (matcher.matches()) {
                    arguments?.getString(matcher.group(1), label.toString())
                } else {
                    label
                }
            }
        }

        toolbarView.setTitle(newTitle)

    }

    fun setup(
        navigationGraph: Map<Int, NavGraphInfo>,
        listener: (Int) -> Unit
    ) {
        // The map and listener are set before the destination listener is added, because
        // NavController calls a newly added listener right away when a current destination exists.
        this.navGraphInfoMap = navigationGraph
        // Item selections reach this coordinator through a PermissionActivityCallbackAdapter that
        // wraps it.
        navigationView.setOnItemSelectedListener(PermissionActivityCallbackAdapter(this))
        this.customNavigationListener = listener
        navController.addOnDestinationChangedListener(this)
    }

    override fun trackNavigationEvent(name: FireBaseEventProperty.EventName, label: FireBaseEventProperty.Label) {
        // Category and action are fixed to bottom-bar clicks, so only the event name and label
        // vary from call to call.
        EventDetails(
            FireBaseEventProperty.Category.APP_BOTTOM_NAV_BAR,
            FireBaseEventProperty.Action.CLICK,
            label,
        ).run { behaviorTrackerHandler.track(name, this) }
    }
}
