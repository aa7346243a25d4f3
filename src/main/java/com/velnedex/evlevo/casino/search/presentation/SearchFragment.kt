/*
 * A full-screen dialog that hosts the Compose search screen, feeds it SearchViewModel state and
 * turns events into calls on the injected navigator. onCreate starts collecting XMPP offer and
 * reward effects from the activity-scoped view model while the fragment is resumed. onCreateView
 * copies the "SEARCH_KEY" argument into the search view model's valdaRel flag, then builds the
 * ComposeView. onViewCreated collects the search view model's navigation events for the lifetime
 * of the view.
 */
package com.velnedex.evlevo.casino.search.presentation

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
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.search.presentation.screens.SearchScreenComponent
import com.velnedex.evlevo.casino.search.presentation.viewmodels.SearchViewModel
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import app.ui.effect.UiEffect
import javax.inject.Inject
import search2.GameNavigation
import kotlinx.coroutines.launch
import logging.Logger

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var navigator: CasinoNavigator2

    private val searchViewModel by viewModels<SearchViewModel>()

    private val xmppActionsViewModel by activityViewModels<XmppActionsViewModel>()

    /**
     * Every use of the search view model below goes through this getter, so it and searchViewModel
     * are one instance.
     */
    val selfCopy: SearchViewModel get() = searchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style and full-screen theme are set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)

        lifecycleScope.launch {
            // The collector is cancelled whenever the fragment drops below RESUMED and restarted
            // on each resume, so effects are handled only while the fragment is resumed.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The view model is shared with the activity, so the same effects can reach other
                // screens that collect this flow.
                xmppActionsViewModel.selfAlias.effectFlow.collect { effect ->
                    Logger.log("XMPP test $effect")

                    when (effect) {
                        is UiEffect.LaunchOffer -> {
                            // Offers and rewards both pass their URL as an OfferInfo under
                            // "promo_url_key"; only the destination route differs.
                            val navigateAction = mapOf(
                                "promo_url_key" to CasinoNavigationArgument.OfferInfo(effect.offerUrl)
                            )
                            navigator.navigateToRoute(
                                requireContext(),
                                CasinoNavigationRoute.OFFER_INFO,
                                navigateAction
                            )
                        }

                        is UiEffect.LaunchReward -> {
                            val navigateAction = mapOf(
                                "promo_url_key" to CasinoNavigationArgument.OfferInfo(effect.rewardUrl)
                            )
                            navigator.navigateToRoute(
                                requireContext(),
                                CasinoNavigationRoute.OFFER_REWARD_INFO,
                                navigateAction
                            )
                        }

                        else -> {}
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
        // Only an argument of type ValdaRelSearch under "SEARCH_KEY" counts; a missing bundle,
        // missing key or other argument type leaves the flag false.
        val valdaRelSearch = arguments?.getParcelable<CasinoNavigationArgument>("SEARCH_KEY")

        val valdaRelSearchGameValue =
            (valdaRelSearch as? CasinoNavigationArgument.ValdaRelSearch)?.fromValdaRel ?: false
        // The flag is written before the ComposeView is built, so it already holds the argument's
        // value when the screen first composes.
        selfCopy.valdaRel.value = valdaRelSearchGameValue

        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // Each state flow is collected inside the composition, so the screen
                    // recomposes when any of them emits, and user input goes back to the view
                    // model through screenActions.
                    SearchScreenComponent(
                        isFromValdaRelState = selfCopy.state.valdaRel.collectAsState(),
                        searchUiState = selfCopy.state.uiState.collectAsState(),
                        gamesState = selfCopy.state.results.collectAsState(),
                        input = selfCopy.screenActions
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so collection pauses below STARTED and stops when the view
        // is destroyed, even though the fragment itself outlives it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            selfCopy.state.events.collect { event ->
                when (event) {
                    is GameNavigation.NavigateHome -> {
                        // A NavigateHome event opens the LOGIN route and passes no arguments.
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.LOGIN
                        )
                    }

                    is GameNavigation.NavigateToGameInfo -> {

                        // The game name is wrapped in GameInformation under "game_name_key" for
                        // the game info route.
                        val navigateAction = mapOf(
                            "game_name_key" to CasinoNavigationArgument.GameInformation(event.gameName)
                        )
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.GAME_INFO,
                            navigateAction
                        )
                    }

                    is GameNavigation.NavigateBack -> {
                        // Going back closes this dialog itself rather than asking the navigator to
                        // move to another route.
                        dismiss()
                    }
                }
            }
        }
    }

}
