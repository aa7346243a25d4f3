/*
 * Hosts the sports section and wires the Sports library into this activity's bottom navigation.
 * onCreate starts the library in a coroutine with services from the container and picks a menu
 * from two feature flags. It then builds one navigator that serves as both the proxy's delegate
 * and this activity's navigationDelegate, and maps every tab to a nested graph. The state provider
 * marks SPORTS enabled in activateVertical and disabled in onDestroy. switchVertical hands control
 * to the vertical switcher and closes this activity.
 */
package com.velnedex.evlevo.ui.features.sport.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.evlevo.sports.Sports
import com.evlevo.sports.model.Explore
import com.evlevo.sports.model.Home
import com.evlevo.sports.model.Live
import com.evlevo.sports.model.MyBets
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.features.featurenavigator.ExternalScreenNavigationProxy
import com.velnedex.evlevo.ui.features.featurenavigator.item.SportsNavigationItem
import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity
import com.velnedex.evlevo.ui.features.sport.view.viewmodel.SportsViewModel
import features.FeatureFlags2 as FeatureFlags
import kotlinx.coroutines.launch
import navgraph.toInternal
import app.adapter.BottomNavCoordinator as SportsNavigator
import core.ServiceContainer
import navigation3.ExploreDestination as ExploreScreen
import navigation3.HomeDestination as HomeScreen
import navigation3.LiveDestination as LiveScreen
import navigation3.AccountDestination as MoreScreen
import navigation3.BetsDestination as MyBetsScreen
import errors.NavGraphInfo
import navigation4.VerticalInitStateProvider


public final class SportsActivity : Hilt_SportsActivity() {
    /**
     * Must be assigned before onCreate, because the init coroutine reads its services; reading it
     * while unassigned throws UninitializedPropertyAccessException.
     */
    public lateinit var sportsApi: ServiceContainer

    /**
     * The same proxy goes to Sports.init and later receives the navigator as its delegate, so
     * library requests for outside screens reach the navigator.
     */
    public lateinit var externalScreenNavigationProxy: ExternalScreenNavigationProxy

    public lateinit var verticalInitStateProvider: VerticalInitStateProvider

    override val viewModel: SportsViewModel by viewModels()

    /**
     * Returns the same instance as viewModel rather than creating a second one.
     */
    val sportsViewModel: SportsViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sports)

        // 1. init sport sdk
        lifecycleScope.launch {
            sportsApi.let {
                Sports.init(
                    applicationContext,
                    it.network,
                    externalScreenNavigationProxy,
                    it.sessionAPI,
                    it.uiComponentsAPI,
                    it.scope,
                    it.securityAPI,
                    it.storageAPI,
                    it.webSocketAPI
                )
            }
        }

        // 2. set up navigator
        val hasAnyXL = FeatureFlags.getAppFeatures(sdk).isEnabled(AppFeatures.LITTLE_MAN) ||
            FeatureFlags.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO)
        // If either LITTLE_MAN or CASINO is enabled, the little_man menu is used; for example,
        // CASINO alone still selects it.
        setupBottomNavigationMenu(
            when {
                hasAnyXL ->
                    R.menu.bottom_nav_menu_sports_little_man

                else -> R.menu.bottom_nav_menu_sports
            },
            R.navigation.sports_main_nav_graph
        )

        val sportsNavigator =
            SportsNavigator(
                navController = navController,
                navigationView = navigationView,
                toolbarView = toolbarView,
                featureNavigator = featureNavigator,
                behaviorTrackerHandler = behaviorTrackerHandler
            )

        // 3. give sdk the navigator
        externalScreenNavigationProxy.delegate = sportsNavigator
        // Both the proxy and the activity share this one navigator, so library-driven and
        // activity-driven navigation go through the same controller.
        navigationDelegate = sportsNavigator

        // 4. set up navigator items
        sportsNavigator.setup(
            navigationGraph = SportsNavigationItem.values().associate {
                // Keys are menu item ids, so a repeated id keeps only the last entry. Any tabType
                // outside the five listed throws IllegalArgumentException and stops onCreate.
                it.menuItemId to when (it.tabType) {
                    HomeScreen -> Sports.getNestedNavGraphInfo(Home).toInternal()
                    ExploreScreen -> Sports.getNestedNavGraphInfo(Explore).toInternal()
                    LiveScreen -> Sports.getNestedNavGraphInfo(Live).toInternal()
                    MyBetsScreen -> Sports.getNestedNavGraphInfo(MyBets).toInternal()
                    // The More tab uses the app's own graph instead of one from the library.
                    MoreScreen -> NavGraphInfo(
                        R.id.nav_graph_more,
                        R.id.moreFragment
                    )
                    else -> throw IllegalArgumentException("Invalid screen type ${it.tabType}")
                }
            },
            listener = { menuItemId ->
                when (menuItemId) {
                    // Selecting the casino item leaves this activity through switchVertical
                    // instead of showing a tab.
                    R.id.menu_casino -> {
                        switchVertical()
                    }
                }
            }
        )

        val casinoEnabled = FeatureFlags.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO)
        val littleManEnabled = FeatureFlags.getAppFeatures(sdk).isEnabled(AppFeatures.LITTLE_MAN)
        // Runs only when one of the flags is on, which means the little_man menu is in use. With
        // LITTLE_MAN on and CASINO off, the casino item is hidden. With both flags off, the item's
        // visibility is left untouched.
        if (casinoEnabled || littleManEnabled) {
            navigationView.menu.findItem(R.id.menu_casino).isVisible = casinoEnabled
        }
        // Concurrent-logout and session-expired events each go to their own handler, and all other
        // events go to genericActionForXmpp.
        observeXmppEvents(
            actionForConcurrentLogoutEventXmpp = {
                viewModel.handleConcurrentLogoutEventXmpp()
            },
            actionForSessionExpiredEventXmpp = {
                viewModel.handleSessionExpiredEventXmpp()
            },
            onOtherEvent = viewModel::genericActionForXmpp
        )

        // Forward deep links from the view model to the sports library
        lifecycleScope.launchWhenStarted {
            // Collection pauses while the activity is below STARTED, so deep links are forwarded
            // only while it is visible.
            viewModel.promo.collect {
                Sports.navigateDeeplink(it)
            }
        }

        // Runs init only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the enabled flag that activateVertical sets.
        verticalInitStateProvider.setEnabled(VerticalType.SPORTS, false)
    }

    override fun activateVertical() {
        verticalInitStateProvider.setEnabled(VerticalType.SPORTS, true)
    }

    override fun switchVertical() {
        val i = Intent(this, VerticalSwitcherActivity::class.java).apply {
            // The extra holds the enum name string of VerticalType.CASINO.
            putExtra("vertical" + "+" + "type", VerticalType.CASINO.name)
        }
        startActivity(i)
        // Finishing removes the sports activity from the back stack, and its onDestroy then clears
        // the SPORTS enabled state.
        finish()
    }
}
