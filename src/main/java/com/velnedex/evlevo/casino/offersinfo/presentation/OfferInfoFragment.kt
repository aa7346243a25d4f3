/*
 * Shows an offer page as a full-screen dialog with a transparent background, hosting a Compose
 * screen driven by its own view model. The offer URL is read from the fragment arguments and
 * handed to that view model before its effects are collected and its UI state is rendered.
 * Navigation effects either dismiss the dialog or open the home route. Going back also updates a
 * visibility flag shared across the activity, and every dismissal sends a close effect to another
 * activity-scoped view model.
 */
package com.velnedex.evlevo.casino.offersinfo.presentation

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.effect.UiEffect
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.offersinfo.presentation.screens.OfferInfoScreen
import com.velnedex.evlevo.casino.offersinfo.presentation.viewmodel.OfferInfoViewModel
import com.velnedex.evlevo.casino.offersinfo.presentation.webclient.OfferInfoWebViewClient
import com.velnedex.evlevo.casino.promotions.presentation.viewmodel.OfferPromotionSharedViewModel
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationArgument
import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute
import com.velnedex.evlevo.casino.shared.presentation.navigation.navigator.CasinoNavigator2
import com.velnedex.evlevo.casino.shared.presentation.xmppactions.viewmodel.XmppActionsViewModel
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.NavigationAction

@AndroidEntryPoint
class OfferInfoFragment : Hilt_OfferInfoFragment() {

    @Inject
    lateinit var navigator: CasinoNavigator2

    @Inject
    lateinit var webViewClient: OfferInfoWebViewClient

    private val offerInfoViewModel: OfferInfoViewModel by viewModels()
    /**
     * Activity-scoped, so the isVisible flag written on back survives this dialog and is read by
     * whatever else in the activity shares this view model.
     */
    private val promotionViewModel: OfferPromotionSharedViewModel by activityViewModels()
    private val xmppActionsViewModel: XmppActionsViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_App_Dialog_WebView_FullScreen,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Made transparent so only the composed content is visible inside the dialog window.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(android.R.color.transparent)),
        )

        val offerUrlArg: CasinoNavigationArgument.OfferInfo? =
            arguments?.getParcelable("promo_url_key")
        // A missing argument or a null URL falls back to an empty string, so init always receives
        // a non-null value.
        val safeUrl = offerUrlArg?.offerUrl ?: ""

        offerInfoViewModel.init(safeUrl)

        // Collection is suspended while the fragment is below STARTED, so effects emitted then are
        // handled only once it starts again.
        lifecycleScope.launchWhenStarted {
            offerInfoViewModel.uiStateHolder.effects.collect { navigationAction ->
                when (navigationAction) {
                    is NavigationAction.NavigateHome -> {
                        dismiss()
                    }

                    is NavigationAction.NavigateBack -> {
                        val offerUrlArg: CasinoNavigationArgument.OfferInfo? =
                            arguments?.getParcelable("promo_url_key")
                        val safeUrl = offerUrlArg?.offerUrl ?: ""
                        val isClaimButtonVisible = safeUrl.contains("/reward/")
                        promotionViewModel.isVisible.value = isClaimButtonVisible
                        dismiss()
                    }

                    is NavigationAction.NavigateToUrl -> {
                        // Any URL carried by the action is ignored here: this branch always opens
                        // the HOME route with the lobby tab selected and does not dismiss the
                        // dialog.
                        navigator.navigateToRoute(
                            requireContext(),
                            CasinoNavigationRoute.HOME,
                            selectCasinoLobbyTab = true,
                        )
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // The State object is passed down rather than its value, so the screen
                    // recomposes whenever the view model's uiState changes.
                    val offerInfoUiState = offerInfoViewModel.uiStateHolder.uiState.collectAsState()
                    OfferInfoScreen(
                        viewModelInputs = offerInfoViewModel.selfReference,
                        offerInfoUiState = offerInfoUiState,
                        webViewClient = webViewClient,
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // onDismiss runs for each way the dialog closes, both the dismiss() calls above and a user
        // cancel, so the close effect is emitted once per dismissal.
        xmppActionsViewModel.selfAlias.emitEffect(UiEffect.Close)
    }
}
