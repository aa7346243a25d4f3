/*
 * Shows a promotion page as a full-screen dialog whose content is a Compose screen, fed by
 * PromotionInfoViewModel state and an injected web view client. When the view is created, the
 * promotion URL is read from the fragment arguments and passed to the view model's init. The view
 * model's navigation effects are then collected, and each one becomes a CasinoNavigator2 route or
 * a dismiss of the dialog. Separately, a Dismiss effect from the activity-scoped
 * XmppActionsViewModel closes the dialog while the fragment is resumed.
 */
package com.velnedex.evlevo.casino.promotioninfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.promotioninfo.presentation.screens.PromotionInfoScreen
import com.velnedex.evlevo.casino.promotioninfo.presentation.viewmodel.PromotionInfoViewModel
import com.velnedex.evlevo.casino.promotioninfo.presentation.webclient.PromotionWebViewClient
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import app.util.trackUserInteraction
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation2.NavigationAction
import app.ui.effect.UiEffect

/**
 * Hilt fills the injected fields below when the fragment attaches, so they are ready by the time
 * onCreate and onCreateView use them.
 */
@AndroidEntryPoint
class PromotionInfoFragment : Hilt_PromotionInfoFragment() {
    /**
     * Handles every navigation effect below except Close, always with the fragment's current
     * context.
     */
    @Inject
    lateinit var navigator: CasinoNavigator2

    /**
     * Passed unchanged into PromotionInfoScreen, which is its only use here.
     */
    @Inject
    lateinit var webViewClient: PromotionWebViewClient

    /**
     * Scoped to this fragment, so its state outlives a view recreation and is shared by every
     * onCreateView call.
     */
    private val promotionViewModel: PromotionInfoViewModel by viewModels<PromotionInfoViewModel>()
    /**
     * Scoped to the host activity, so a Dismiss effect raised through the activity's shared
     * instance closes this dialog.
     */
    private val xmppActionsViewModel by activityViewModels<XmppActionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style has to be set before its dialog is built, which is why this call
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_App_Dialog_WebView_FullScreen)
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled on pause, so Dismiss effects are
            // only acted on while the dialog is in the foreground.
            this@PromotionInfoFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                xmppActionsViewModel.selfAlias.effectFlow.collect {
                    when (it) {
                        // Dismiss is the only effect handled from this source; all others are
                        // ignored.
                        UiEffect.Dismiss -> dismiss()
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is null when the argument is absent or holds no PromotionInfo under
        // "promo_url_key".
        val promoUrl =
            arguments?.getParcelable<CasinoNavigationArgument.PromotionInfo>("promo_url_key")?.promotionUrl
        with(promotionViewModel) {
            // A missing argument or missing promotionUrl falls back to an empty string, so
            // init is still called on every view creation rather than skipped.
            init(promoUrl ?: "")
            // Collection is suspended while the fragment is below STARTED, so the requireContext
            // calls below only run while it is at least started.
            lifecycleScope.launchWhenStarted {
                this@with.selfAlias.effects.collect {
                    when (it) {
                        // Back does not pop this dialog; it opens the DEPOSIT route instead.
                        NavigationAction.Back -> {
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.DEPOSIT
                            )
                        }
                        is NavigationAction.LaunchGame -> {
                            // The game URL and name come from the effect, the first CashGame field
                            // is passed an empty string, and the lobby tab is selected.
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.GAME_PLAY, arguments = mapOf(
                                    "GAME_URL_KEY" to
                                            CasinoNavigationArgument.CashGame(
                                                "",
                                                it.gameUrl,
                                                it.gameName
                                            )
                                ),
                                selectCasinoLobbyTab = true
                            )
                        }
                        is NavigationAction.NavigateToCategory -> {
                            // Only the category name from the effect is forwarded, wrapped as a
                            // LobbyCategory.
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.CATEGORY, arguments = mapOf(
                                    "CATEGORY_KEY" to
                                            CasinoNavigationArgument.LobbyCategory(it.categoryName)
                                ),
                                selectCasinoLobbyTab = true
                            )
                        }
                        is NavigationAction.NavigateToUrl -> {
                            // Unlike the other routes, the raw URL string is passed as the
                            // argument, and selectCasinoLobbyTab is left at the navigator's
                            // default.
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.WEB, arguments = mapOf(
                                    "WEB_URL_KEY" to it.url
                                )
                            )

                        }
                        // Reload opens the LOGIN route rather than reloading the page.
                        NavigationAction.Reload -> {
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.LOGIN
                            )

                        }
                        is NavigationAction.ShowGameInfo -> {
                            // The game name travels under the lower-case "game_name_key", wrapped
                            // in GameInformation.
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.GAME_INFO, arguments = mapOf(
                                    "game_name_key" to
                                            CasinoNavigationArgument.GameInformation(gameName = it.gameName)
                                ),
                                selectCasinoLobbyTab = true
                            )

                        }
                        is NavigationAction.Close -> {
                            // Close only dismisses the dialog and triggers no navigation.
                            dismiss()
                        }
                        // Exit goes to home with an empty argument map and selects the lobby tab.
                        NavigationAction.Exit -> {
                            navigator.navigateToRoute(
                                context = requireContext(),
                                route = CasinoNavigationRoute.HOME,
                                arguments = mapOf(),
                                selectCasinoLobbyTab = true
                            )
                        }
                        else -> {
                        }
                    }
                }
            }
        }

        // The ComposeView becomes the dialog's content view.
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // The state flow is read through collectAsState, so each emission recomposes
                    // the screen.
                    PromotionInfoScreen(
                        promotionViewModel.self,
                        promotionViewModel.selfAlias.state.collectAsState(),
                        webViewClient
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that the created view already exists when interaction tracking
        // starts.
        trackUserInteraction()
    }

}
