/*
 * Hosts the promotions screen as a Compose view and wires three flows to it. The fragment-scoped
 * PromotionViewModel supplies screen state and navigation effects. The activity-scoped shared and
 * XMPP view models supply a visibility flag and pushed effects. Each flow goes to a collector that
 * calls back into this fragment's navigator or view models. XMPP effects and the visibility flag
 * are collected only while the fragment is resumed, and navigation effects while its view is
 * started.
 */
package com.velnedex.evlevo.casino.promotions.presentation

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
import com.velnedex.evlevo.casino.offers.presentation.webclient.OfferTileWebViewClient
import com.velnedex.evlevo.casino.promotions.presentation.screens.PromotionScreenComponent
import com.velnedex.evlevo.casino.promotions.presentation.viewmodel.OfferPromotionSharedViewModel
import com.velnedex.evlevo.casino.promotions.presentation.viewmodel.PromotionViewModel
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PromotionsFragment : Hilt_PromotionsFragment() {

    companion object {
        const val PROMOTIONS_INDEX = 0
    }

    @Inject
    lateinit var navigator: CasinoNavigator2

    @Inject
    lateinit var webViewClient: OfferTileWebViewClient

    internal val viewModel: PromotionViewModel by viewModels()
    /**
     * Activity-scoped, so this instance and its isVisible flag are shared with other fragments of
     * the same activity.
     */
    internal val sharedViewModel: OfferPromotionSharedViewModel by activityViewModels()
    private val xmppViewModel: XmppActionsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // repeatOnLifecycle cancels this collection when the fragment leaves RESUMED and
            // starts a fresh XmppEffectCollector subscription on each resume, so effects are not
            // collected while paused.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                xmppViewModel.selfAlias.effectFlow.collect(XmppEffectCollector(this@PromotionsFragment))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    PromotionScreenComponent(
                        uiStateHolder = viewModel.model.promotionsState.collectAsState(),
                        viewModelInputs = viewModel.self,
                        offerUiState = viewModel.model.contentState.collectAsState(),
                        webViewClient = webViewClient
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so collection ends when the view is destroyed;
        // launchWhenStarted suspends rather than cancels the collector while the view is below
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.model.effects.collect(NavigationEffectCollector(this@PromotionsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            sharedViewModel.isVisible.collect(SharedEffectCollector(this@PromotionsFragment))
        }
    }

}
