/*
 * Shows a full-screen dialog about one casino game, drawn with Compose from GameInfoViewModel
 * state. The game name is read from the fragment arguments and passed to the view model before the
 * screen is built. The view model's effects then close the dialog, open a demo or real-money game
 * route, or recolor the status bar. The activity-scoped XmppActionsViewModel can also close the
 * dialog.
 */
package com.velnedex.evlevo.casino.gameinfo.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.util.trackUserInteraction
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.gameinfo.presentation.screens.GameInfoScreen
import com.velnedex.evlevo.casino.gameinfo.presentation.viewmodel.GameInfoViewModel
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.ICasinoNavigator
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import ka.GameInfoEffect
import kotlinx.coroutines.launch
import app.ui.effect.UiEffect

class GameInfoFragment : Hilt_GameInfoFragment() {

    /**
     * Scoped to this fragment, while the XMPP view model below is shared with the host activity.
     */
    private val gameInfoViewModel by viewModels<GameInfoViewModel>()

    @Inject
    lateinit var navigator: ICasinoNavigator

    private val xmppActionsViewModel by activityViewModels<XmppActionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the full-screen theme without a status
        // bar takes effect.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen_NoStatusBar)
        lifecycleScope.launch {
            // Collection is cancelled when the fragment leaves RESUMED and restarts on each
            // return, so dismiss() is only called while resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                xmppActionsViewModel.selfAlias.effectFlow.collect { uiEffect ->
                    if (uiEffect == UiEffect.Dismiss) {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing bundle or argument gives null, so loadGameInfo then receives an empty string.
        val gameInfo = arguments?.getParcelable<CasinoNavigationArgument.GameInformation>("game_name_key")
        gameInfoViewModel.viewModel.loadGameInfo(gameInfo?.gameName ?: "")
        // Launched before the ComposeView is returned; launchWhenResumed keeps the collection
        // suspended until the fragment is resumed.
        observeUIEffects()

        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    GameInfoScreen(
                        uiStateHolder = gameInfoViewModel.self.uiState.collectAsState(),
                        viewModelInputs = gameInfoViewModel.viewModel,
                    )
                }
            }
        }
    }

    private fun observeUIEffects() {
        lifecycleScope.launchWhenResumed {
            gameInfoViewModel.self.effects.collect { effect ->
                when (effect) {
                    is GameInfoEffect.Dismiss -> dismiss()
                    is GameInfoEffect.DemoGame -> {
                        // Both URLs and the name are passed, with null fields replaced by empty
                        // strings, and the lobby tab is left unselected.
                        navigator.navigateToRoute(
                            context = requireContext(),
                            route = CasinoNavigationRoute.GAME_DEMO,
                            arguments = mapOf(
                                "GAME_URL_KEY" to CasinoNavigationArgument.DemoGame(
                                    demoUrl = effect.navState.demoUrl.orEmpty(),
                                    realUrl = effect.navState.realUrl.orEmpty(),
                                    name = effect.navState.name.orEmpty()
                                )
                            ),
                            selectCasinoLobbyTab = false
                        )
                    }
                    is GameInfoEffect.CashGame -> {
                        // Same argument shape as the demo branch, but wrapped as CashGame and sent
                        // to GAME_PLAY.
                        navigator.navigateToRoute(
                            context = requireContext(),
                            route = CasinoNavigationRoute.GAME_PLAY,
                            arguments = mapOf(
                                "GAME_URL_KEY" to CasinoNavigationArgument.CashGame(
                                    demoUrl = effect.navState.demoUrl.orEmpty(),
                                    realUrl = effect.navState.realUrl.orEmpty(),
                                    name = effect.navState.name.orEmpty()
                                )
                            ),
                            selectCasinoLobbyTab = false
                        )
                    }
                    is GameInfoEffect.StatusBarColor -> {
                        // A color of 0 leaves the status bar untouched
                        if (effect.color != 0) {
                            // The window must draw system bar backgrounds for the color set next
                            // to show; if there is no dialog, the safe calls skip both steps.
                            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            dialog?.window?.statusBarColor = effect.color
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackUserInteraction()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
