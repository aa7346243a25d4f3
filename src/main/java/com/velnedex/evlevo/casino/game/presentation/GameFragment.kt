package com.velnedex.evlevo.casino.game.presentation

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
import app.game.provider.CasinoStorageProvider
import app.game.ui.GamePlayAction
import app.ui.effect.UiEffect
import app.util.trackUserInteraction
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.game.presentation.outputs.GamePlayNavState
import com.velnedex.evlevo.casino.game.presentation.screens.GameScreen
import com.velnedex.evlevo.casino.game.presentation.viewmodel.GameViewModel
import com.velnedex.evlevo.casino.game.presentation.webclient.GameWebViewClient
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.ICasinoNavigator
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import t9.GameFinishedNotifier

/**
 * Full-screen dialog that plays one casino game, real or demo, from the game URLs passed under
 * "GAME_URL_KEY" (a CashGame or DemoGame argument).
 */
@AndroidEntryPoint
class GameFragment : Hilt_GameFragment() {

    @Inject
    lateinit var webViewClient: GameWebViewClient

    @Inject
    lateinit var navigator: ICasinoNavigator

    @Inject
    lateinit var storage: CasinoStorageProvider

    @Inject
    lateinit var gameFinishedNotifier: GameFinishedNotifier

    private val gameViewModel by viewModels<GameViewModel>()
    private val xmppActionsViewModel by activityViewModels<XmppActionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen_NoStatusBar)
        val navState = when (val game = arguments?.getParcelable<CasinoNavigationArgument>("GAME_URL_KEY")) {
            is CasinoNavigationArgument.DemoGame -> GamePlayNavState.Demo(game.demoUrl, game.realUrl, game.name)
            is CasinoNavigationArgument.CashGame -> GamePlayNavState.Cash(game.demoUrl, game.realUrl, game.name)
            else -> GamePlayNavState.Cash(null, null, null)
        }
        // The game is remembered for the lobby's last-played bar, with whether it was a demo.
        storage.saveLastPlayedGame(navState.name.orEmpty())
        storage.saveLastPlayedGameMode(navState is GamePlayNavState.Demo)
        gameViewModel.init(navState, resources.configuration.orientation)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                xmppActionsViewModel.selfAlias.effectFlow.collect { effect ->
                    if (effect == UiEffect.Dismiss) dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ballyTheme {
                GameScreen(
                    viewModelInputs = gameViewModel.inputs,
                    gameUiState = gameViewModel.uiState.collectAsState(),
                    webViewClient = webViewClient,
                    complianceIconUrl = gameViewModel.complianceIconUrl,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackUserInteraction()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                gameViewModel.effects.collect { action -> handle(action) }
            }
        }
    }

    /**
     * The game closed (its close or home button, back, a cash game or a message dismissed it; not
     * a screen rotation): the lobby's last-played bar and the balance hear of the finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRemoving) gameFinishedNotifier.onGameFinished()
    }

    private fun handle(action: GamePlayAction) {
        when (action) {
            GamePlayAction.Dismiss -> dismiss()
            GamePlayAction.Exit -> {
                navigator.navigateToRoute(requireContext(), CasinoNavigationRoute.HOME, selectCasinoLobbyTab = true)
                dismiss()
            }
            is GamePlayAction.ValdaRel -> navigator.navigateToRoute(
                requireContext(),
                CasinoNavigationRoute.CASINO_CUSTOM_LOBBY,
                mapOf("CATEGORY_KEY" to CasinoNavigationArgument.LobbyCategory("")),
            )
            is GamePlayAction.LoadGame -> navigator.navigateToUrl(requireContext(), action.gameUrl)
            GamePlayAction.Reload -> navigator.navigateToRoute(requireContext(), CasinoNavigationRoute.DEPOSIT)
            GamePlayAction.Pause -> navigator.navigateToRoute(requireContext(), CasinoNavigationRoute.LOGIN)
            is GamePlayAction.NavigateToUrl -> navigator.navigateToUrl(requireContext(), action.url)
            is GamePlayAction.PlayCashGame -> {
                with(action.state) {
                    navigator.navigateToRoute(
                        requireContext(),
                        CasinoNavigationRoute.GAME_PLAY,
                        mapOf(
                            "GAME_URL_KEY" to CasinoNavigationArgument.CashGame(
                                demoUrl.orEmpty(), realUrl.orEmpty(), name.orEmpty()
                            )
                        ),
                    )
                }
                dismiss()
            }
            is GamePlayAction.ShowGameInfo -> navigator.navigateToRoute(
                requireContext(),
                CasinoNavigationRoute.GAME_INFO,
                mapOf("game_name_key" to CasinoNavigationArgument.GameInformation(action.gameName)),
            )
            GamePlayAction.Resume, GamePlayAction.GameReady -> Unit
        }
    }
}
