/*
 * Shows the casino lobby as a Compose screen and turns effects from two view models into
 * navigation calls. On creation it starts the fragment-scoped lobby view model with a category id
 * and listens to offer and reward effects from an activity-scoped view model while the fragment is
 * resumed. The view is a bare ComposeView whose content is set once the view exists, reading menu,
 * content, jackpot and last-played state from the lobby view model's uiState. Navigation effects
 * from uiState are mapped to routes and argument maps and passed to the injected navigator, and
 * jackpot updates are paused and resumed in step with the fragment.
 */
package com.velnedex.evlevo.casino.lobby.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.game.provider.HeadersProvider
import app.ui.RouteVerifier
import app.ui.effect.UiEffect
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.lobby.presentation.screens.LobbyFooter
import com.velnedex.evlevo.casino.lobby.presentation.screens.LobbyScreen
import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.LobbyViewModel
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation2.NavigationAction

/**
 * Hilt injects the lateinit fields before onCreate runs, so all four may be used from onCreate
 * onward.
 */
@AndroidEntryPoint
class LobbyFragment : Hilt_LobbyFragment() {
    @Inject
    lateinit var navigator: CasinoNavigator2

    @Inject
    lateinit var webViewClient: OfferTileWebViewClient

    /**
     * Invoked in onViewCreated to give the headers passed to the offer tiles along with
     * webViewClient.
     */
    @Inject
    lateinit var headersProvider: HeadersProvider

    /**
     * Used only as a factory: create(context) builds the footer shown under the lobby screen.
     */
    @Inject
    lateinit var footerComponentProvider: RouteVerifier

    /**
     * Scoped to this fragment, so each lobby fragment gets its own instance and its own init call.
     */
    private val lobbyViewModel by viewModels<LobbyViewModel>()
    /**
     * Scoped to the activity, so the same instance and effect stream are shared with other
     * fragments of that activity.
     */
    private val xmppActionsViewModel by activityViewModels<XmppActionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle, a missing key or a null category all end in the "homepage" fallback on
        // the next line.
        val navigationArgument =
            arguments?.getParcelable<CasinoNavigationArgument.LobbyCategory>("CATEGORY_KEY")
        val categoryId = navigationArgument?.category ?: "homepage"
        // Runs on every onCreate, including recreation, so init receives the category again each
        // time.
        lobbyViewModel.init(categoryId)
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below it, so effects are handled only while the lobby is in front.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only LaunchOffer and LaunchReward are handled here; every other effect from this
                // shared stream is ignored by the lobby.
                xmppActionsViewModel.selfAlias.effectFlow.collect { uiEffect ->
                    when (uiEffect) {
                        is UiEffect.LaunchOffer -> {
                            // The offer URL is wrapped in OfferInfo under "promo_url_key", the
                            // same key and type used for the offer effect from the lobby view
                            // model below.
                            val arguments = mapOf(
                                "promo_url_key" to CasinoNavigationArgument.OfferInfo(
                                    uiEffect.offerUrl
                                )
                            )
                            navigator.navigateToRoute(
                                requireContext(),
                                CasinoNavigationRoute.OFFER_INFO,
                                arguments
                            )
                        }

                        is UiEffect.LaunchReward -> {
                            // A reward also travels as OfferInfo; only the route differs from the
                            // offer case.
                            val arguments = mapOf(
                                "promo_url_key" to CasinoNavigationArgument.OfferInfo(
                                    uiEffect.rewardUrl
                                )
                            )
                            navigator.navigateToRoute(
                                requireContext(),
                                CasinoNavigationRoute.OFFER_REWARD_INFO,
                                arguments
                            )
                        }

                        else -> {}
                    }

                }
            }
        }
    }

    /**
     * Returns an empty ComposeView; onViewCreated relies on this type for its cast and sets the
     * content there.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())

    override fun onPause() {
        super.onPause()
        // Jackpot updates stop while the fragment is paused and are restarted in onResume, so they
        // run only between resume and pause.
        lobbyViewModel.selfAlias.jackpotManager.pauseUpdates()
    }

    override fun onResume() {
        super.onResume()
        lobbyViewModel.selfAlias.jackpotManager.resumeUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            ballyTheme {
                // The lobby content is composed on every creation of the view, including after a
                // restore from saved state.
                    val menuContent = lobbyViewModel.uiState.menuState
                        .collectAsState()
                    val recentlyPlayedContent = lobbyViewModel.uiState.contentState
                        .collectAsState()
                    val jackpotValues = lobbyViewModel.uiState.jackpotValues
                        .collectAsState()
                    // Its urlApi.baseUrl and session are both read below when the screen arguments
                    // are built.
                    val sharedSdk = lobbyViewModel.uiState.sharedSdk
                    // The three collectAsState holders and lastPlayedGameState let LobbyScreen
                    // recompose when their flows emit, while isCompact is a plain Boolean taken
                    // from the session's current login value.
                    LobbyScreen(
                        menuStateHolder = menuContent,
                        screenStateHolder = recentlyPlayedContent,
                        jackpotStateHolder = jackpotValues,
                        offersWebViewClient = webViewClient,
                        offerHeaders = headersProvider(),
                        inputs = lobbyViewModel.selfAlias,
                        complianceLogoUrl = sharedSdk.urlApi.baseUrl + getString(R.string.compliance_logo_path),
                        isCompact = lobbyViewModel.uiState.sharedSdk.session().isLoggedIn().value,
                        lastPlayedGameEntityState = lobbyViewModel.uiState.lastPlayedGameState.collectAsState(),
                    ) {
                        // The footer is built from the view's own context each time this lambda
                        // runs.
                        LobbyFooter(footerComponentProvider.create(view.context))
                    }
            }
        }
        // Tied to the view lifecycle: collection is suspended while the view is not resumed and
        // cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            lobbyViewModel.uiState.effects.collect { navigationAction ->
                when (navigationAction) {
                    is NavigationAction.ShowGameInfo -> {
                        val arguments =
                            mapOf(
                                "game_name_key" to
                                        CasinoNavigationArgument.GameInformation(
                                            navigationAction.gameName,
                                        ),
                            )
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.GAME_INFO,
                            arguments,
                        )
                    }

                    is NavigationAction.NavigateToRoute -> {
                        // A plain URL goes through navigateToUrl rather than a named route.
                        navigator.navigateToUrl(requireContext(), navigationAction.url)
                    }

                    is NavigationAction.CloseDialog -> {
                        // Opens the web route with a fixed relative page and its close button
                        // shown; nothing from the action itself is used.
                        val arguments =
                            mapOf(
                                "WEB_URL_KEY" to "api/content/vip-unicorn-page/index.html",
                                "SHOW_WEB_CLOSE_BUTTON" to true,
                            )
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.WEB,
                            arguments,
                        )
                    }

                    is NavigationAction.ShowPromotion -> {
                        val arguments = mapOf(
                            "promo_url_key" to CasinoNavigationArgument.PromotionInfo(navigationAction.url)
                        )
                        // Unlike the other routes here, this call passes an extra positional true
                        // to navigateToRoute.
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.PROMOTION_INFO,
                            arguments,
                            true
                        )
                    }

                    is NavigationAction.LaunchOffer -> {
                        // The same handling as the offer effect collected in onCreate, so an offer
                        // opens the same route whichever view model emits it.
                        val arguments = mapOf(
                            "promo_url_key" to CasinoNavigationArgument.OfferInfo(
                                navigationAction.offerUrl
                            )
                        )
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.OFFER_INFO,
                            arguments
                        )
                    }

                    is NavigationAction.LaunchReward -> {
                        val arguments = mapOf(
                            "promo_url_key" to CasinoNavigationArgument.OfferInfo(
                                navigationAction.rewardUrl
                            )
                        )
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.OFFER_REWARD_INFO,
                            arguments
                        )
                    }

                    is NavigationAction.ResumeGame -> {
                        // isDemo picks both the argument type here and the route below; for
                        // example, isDemo true with a null demoUrl gives DemoGame with demoUrl ""
                        // on GAME_DEMO.
                        val game = if (navigationAction.isDemo) {
                            // Every null URL or name becomes an empty string, so the argument
                            // never carries null.
                            CasinoNavigationArgument.DemoGame(
                                demoUrl = navigationAction.demoUrl ?: "",
                                realUrl = navigationAction.gameUrl ?: "",
                                name = navigationAction.gameName ?: ""
                            )
                        } else {
                            CasinoNavigationArgument.CashGame(
                                demoUrl = navigationAction.demoUrl ?: "",
                                realUrl = navigationAction.gameUrl ?: "",
                                name = navigationAction.gameName ?: ""
                            )
                        }
                        // Demo and cash games share the key "GAME_URL_KEY"; the target route tells
                        // them apart.
                        val arguments = mapOf(
                            "GAME_URL_KEY" to game
                        )
                        val routeName = if (navigationAction.isDemo) {
                            CasinoNavigationRoute.GAME_DEMO
                        } else {
                            CasinoNavigationRoute.GAME_PLAY
                        }
                        // The lobby tab is not selected before navigating to the game.
                        navigator.navigateToRoute(
                            context = requireContext(),
                            route = routeName,
                            arguments = arguments,
                            selectCasinoLobbyTab = false
                        )
                    }
                }
            }
        }
    }
}
