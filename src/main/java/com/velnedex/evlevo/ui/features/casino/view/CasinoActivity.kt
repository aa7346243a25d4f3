/*
 * Hosts the casino vertical. On creation it copies the APIs held by the injected ServiceLocator
 * into the SDK object resolved through Hilt, inflates the layout and bottom menu, and builds one
 * BottomNavCoordinator. That coordinator then serves as the proxy's delegate, the activity's
 * navigationDelegate and the tab router. XMPP events, deep links and banner clicks are then wired
 * to the view model or to casinoNavigationConnectorAPI. The CASINO enabled flag is set by
 * activateVertical and cleared in onDestroy.
 */
package com.velnedex.evlevo.ui.features.casino.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import events.AppEventTypes
import events.Event
import navigation3.HomeDestination as CasinoLobbyScreen
import navigation3.PromotionsDestination as CasinoPromotionsScreen
import navigation3.ExploreDestination as CasinoSearchScreen
import errors.NavGraphInfo as NavTarget
import app.network.api.ServiceLocator
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.features.casino.view.viewmodel.CasinoViewModel
import com.velnedex.evlevo.ui.features.featurenavigator.ExternalScreenNavigationProxy
import com.velnedex.evlevo.ui.features.featurenavigator.item.CasinoNavigationItem
import com.velnedex.evlevo.ui.features.launcher.VerticalSwitcherActivity
import dagger.hilt.EntryPoints
import javax.inject.Inject
import app.adapter.BottomNavCoordinator as NavigationHandler
import app.sdk.SdkProvider as SdkComponent
import app.casino2.CasinoBaseActivity
import navigation4.VerticalInitStateProvider

class CasinoActivity : CasinoBaseActivity() {

    @Inject
    lateinit var casinoApi: ServiceLocator
    @Inject
    lateinit var externalScreenNavigationProxy: ExternalScreenNavigationProxy
    @Inject
    lateinit var verticalInitStateProvider: VerticalInitStateProvider
    override fun activateVertical() {
        verticalInitStateProvider.setEnabled(VerticalType.CASINO, true)
    }

    override fun switchVertical() {
        // The "vertical+type" extra asks the switcher for SPORTS. finish() removes this activity,
        // so onDestroy then clears the CASINO flag.
        startActivity(Intent(this, VerticalSwitcherActivity::class.java).also { it.putExtra("vertical+type", "SPORTS") })
        finish()
    }

    private val casinoViewModel: CasinoViewModel by viewModels()
    /**
     * Satisfies the base class's abstract view model with the instance from the viewModels()
     * delegate, so each access returns the same object.
     */
    override val viewModel: CasinoViewModel get() = casinoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup casino sdk
        casinoApi.run api@{
            // The component's core becomes casinoNavigationConnectorAPI, which the deep link and
            // banner collectors below navigate through.
            val component = EntryPoints.get(applicationContext, SdkComponent::class.java)
            val navigationConnector = component.core
            // Inside this block, unqualified names are the SDK's properties and this@api names the
            // ServiceLocator, so each line copies one API across.
            component.sdk.run {
                applicationContext = this@CasinoActivity.applicationContext
                networkAPI = this@api.network
                externalScreenNavigationAPI = externalScreenNavigationProxy
                sessionAPI = this@api.sessionApi
                storageAPI = this@api.storageApi
                securityAPI = this@api.securityApi
                deviceInfoAPI = this@api.deviceInfoApi
                xmppActionsAPI = this@api.xmppActionsApi
                urlApi = this@api.urlApi
                headersAPI = this@api.headersApi
                cookiesAPI = this@api.cookiesApi
                routingApi = this@api.routingApi
                configurationAPI = this@api.configurationApi
                eventsAPI = this@api.eventsApi
                uiComponentAPI = this@api.uiComponentApi
                trackingHandler = this@api.trackerHandler
                ballyRewardsAPI = this@api.ballyRewardsApi
                currencyAPI = this@api.currencyApi
            }
            casinoNavigationConnectorAPI = navigationConnector
        }
        setContentView(R.layout.activity_casino)
        setupBottomNavigationMenu(R.menu.bottom_nav_menu_casino, R.navigation.casino_main_nav_graph)
        val navigationHandler = NavigationHandler(
            navController,
            navigationView,
            toolbarView,
            featureNavigator,
            behaviorTrackerHandler
        )
        val externalNav = externalScreenNavigationProxy
        // The proxy was also handed to the SDK as externalScreenNavigationAPI, so SDK-initiated
        // screen requests reach this same handler.
        externalNav.delegate = navigationHandler
        navigationDelegate = navigationHandler
        val navHandler = navigationHandler
        navHandler.setup(
            CasinoNavigationItem.values().associate {
                it.menuItemId to when (it.tabType) {
                    CasinoLobbyScreen -> NavTarget(
                        R.id.nav_graph_casino,
                        R.id.casino_lobby_fragment
                    )

                    CasinoSearchScreen -> NavTarget(
                        R.id.casino_search_nav,
                        R.id.casino_search_fragment
                    )

                    CasinoPromotionsScreen -> NavTarget(
                        R.id.casino_promotions_nav,
                        R.id.casino_promotions_fragment
                    )

                    else -> throw IllegalArgumentException("Invalid screen type ${it.tabType}")
                }
            }
        ) { menuItemId ->
            when (menuItemId) {
                // Only menu_sport is handled in this callback, and any other id does nothing here.
                R.id.menu_sport -> switchVertical()
            }
        }
        with(viewModel) {
            // The arguments go in order: concurrent logout, session expiry, then the generic XMPP
            // action.
            observeXmppEvents(
                {
                    viewModel.handleConcurrentLogoutEventXmpp()
                },
                {
                    viewModel.handleSessionExpiredEventXmpp()
                },
                viewModel::genericActionForXmpp
            )
        }
        // launchWhenStarted suspends the collector while the activity is stopped, so deep links
        // are forwarded to the connector only once it is started again.
        lifecycleScope.launchWhenStarted {
            viewModel.deeplinkFlow.collect {
                casinoApi.casinoNavigationConnectorAPI.navigateToDestination(it)
            }
        }
        lifecycleScope.launchWhenResumed {
            eventHandler.observe(AppEventTypes.LifecycleEvent).collect {
                // Only banner clicks navigate, using the banner's link. Other events on this
                // stream are ignored, and nothing is collected unless the activity is resumed.
                if (it is Event.BannerClicked) {
                    casinoApi.casinoNavigationConnectorAPI.navigateToDestination(it.link)
                }
            }
        }
        val extras = intent
        // The extra defaults to false. The check sits outside the savedInstanceState test, so a
        // recreated activity with the same intent shows the popup again.
        if (extras.getBooleanExtra("SPORTS_SHUT_DOWN_POPUP", false)) {
            navController.navigate(R.id.sportShutDownPopupFragment, null, null)
        }

        // A non-null bundle means a recreation, such as after rotation, so init() runs only on
        // first creation.
        if (savedInstanceState == null) {
            init()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the casino initialised flag so it is only true while this activity is alive.
        verticalInitStateProvider.setEnabled(VerticalType.CASINO, false)
    }
}
