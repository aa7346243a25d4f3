/*
 * Shows a full-screen dialog with a transparent background whose Compose content renders the view
 * model's category and section state and passes viewModel.selfRef to the screen as its inputs. The
 * view model's effects flow drives everything else: while the fragment is resumed, each
 * GamePlayAction either dismisses the dialog or asks the injected CasinoNavigator2 to open a game,
 * the homepage category or search, each with its own argument map. The style is set in onCreate,
 * before the view is built.
 */
package com.velnedex.evlevo.casino.valdarel.presentation

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.valdarel.presentation.screens.ValdaRelScreen
import com.velnedex.evlevo.casino.valdarel.presentation.viewmodel.ValdaRelViewModel
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.state.GamePlayAction
import app.util.trackUserInteraction

@AndroidEntryPoint
class ValdaRelFragment : Hilt_ValdaRelFragment() {

    @Inject
    lateinit var navigator: CasinoNavigator2

    /**
     * The view model is scoped to this fragment, so it survives configuration changes and is
     * shared by the effect collector and the composition below.
     */
    private val viewModel: ValdaRelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style is set in onCreate because the dialog is created after onCreate and
        // before onCreateView.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen_NoStatusBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The safe call skips this step when no dialog exists. A transparent window lets the
        // Compose content draw the whole visible background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return ComposeView(requireContext()).apply {
            // This is the fragment's lifecycleScope, not the view's. repeatOnLifecycle cancels
            // collection when the fragment drops below RESUMED and starts it again on each resume.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    viewModel.selfRefAlias.effects.collect {
                        // Close dismisses this dialog. The other three actions navigate and leave
                        // the dialog open.
                        when (it) {
                            is GamePlayAction.Close -> dismiss()
                            is GamePlayAction.LaunchGame -> {
                                // Any null URL or name on the state becomes an empty string, so
                                // CashGame is always built with non-null values.
                                with(it.state) {
                                    val params = mapOf(
                                        "GAME_URL_KEY" to CasinoNavigationArgument.CashGame(
                                            demoUrl = demoUrl.orEmpty(),
                                            realUrl = realUrl.orEmpty(),
                                            name = name.orEmpty()
                                        )
                                    )
                                    // The lobby tab is selected only for launching a game; lobby and
                                    // search keep the current screen underneath.
                                    navigator.navigateToRoute(
                                        context = requireContext(),
                                        route = CasinoNavigationRoute.GAME_PLAY,
                                        arguments = params,
                                        selectCasinoLobbyTab = true
                                    )
                                }
                            }
                            is GamePlayAction.Lobby -> {
                                // Lobby always opens the category named "homepage", whatever the
                                // current state is.
                                val params = mapOf(
                                    "CATEGORY_KEY" to CasinoNavigationArgument.LobbyCategory(
                                        "homepage"
                                    )
                                )
                                navigator.navigateToRoute(
                                    context = requireContext(),
                                    route = CasinoNavigationRoute.CATEGORY,
                                    arguments = params,
                                    selectCasinoLobbyTab = false
                                )
                            }

                            is GamePlayAction.Search -> {
                                // The search argument always carries true.
                                val params = mapOf(
                                    "SEARCH_KEY" to CasinoNavigationArgument.ValdaRelSearch(true)
                                )
                                navigator.navigateToRoute(
                                    context = requireContext(),
                                    route = CasinoNavigationRoute.IN_GAME_NAV_SEARCH,
                                    arguments = params,
                                    selectCasinoLobbyTab = false
                                )
                            }
                        }
                    }
                }
            }

            // The composition is disposed when the view tree's lifecycle owner is destroyed, which
            // for a fragment view is its view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                    // collectAsState turns each view model flow into Compose State, so the screen
                    // recomposes when the view model emits a new category or section value.
                    ValdaRelScreen(
                        categoryStateHolder = viewModel.categoryState.collectAsState(),
                        gameStateHolder = viewModel.sectionsState.collectAsState(),
                        inputs = viewModel.selfRef
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs once each time the fragment's view is created.
        trackUserInteraction()
    }
}
