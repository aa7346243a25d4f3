/*
 * Shows the account settings screen as Compose content and routes view-model effects to
 * navigation. The fragment-scoped AccountSettingsViewModel supplies three streams: uiState chooses
 * what is rendered, loadingFlow sets the menu's isVisible flag, and uiEffects trigger moving to
 * the about screen. The activity-scoped AccountMainViewModel receives the header title and close
 * action. Effect collection starts in onCreate, before any view exists, so it stays separate from
 * the view-driven state collection.
 */
package com.velnedex.evlevo.features.settings.presentation.accountsettings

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
import androidx.navigation.NavController
import app.accountheader.AccountHeaderState
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.launch
import navigation.FeatureNavigator
import export.IntentUtils

@AndroidEntryPoint
class AccountSettingsFragment : Hilt_AccountSettingsFragment() {

    private val accountSettingsViewModel: AccountSettingsViewModel by viewModels<AccountSettingsViewModel>()
    /**
     * Activity-scoped, so header state set here is seen by the host activity and any other
     * fragments sharing this instance.
     */
    private val accountMainViewModel: AccountMainViewModel by activityViewModels()
    @Inject
    lateinit var injectedProvider: IntentUtils

    @Inject
    lateinit var uiProvider: FeatureNavigator

    @Inject
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Bound to the fragment lifecycle rather than the view lifecycle, so effects are still
            // collected between onDestroyView and a new onCreateView.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                accountSettingsViewModel.uiEffects.collect {
                    when(it) {
                        // Only the shared AccountSettingsDefault instance causes navigation; every
                        // other effect is dropped.
                        AccountSettingsOptions.AccountSettingsDefault.instance -> navController.navigate(R.id.action_accountSettingFragment_to_aboutFragment, null, null)
                        else -> {
                            //Ignore
                        }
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
        // Runs on each view creation, so the header is set again when the user returns to this
        // screen; closing finishes the whole activity.
        accountMainViewModel.setHeaderState(
            AccountHeaderState(
                title = R.string.settings_label, onCloseClick = {
                    requireActivity().finish()
                }
            )
        )

        return ComposeView(requireContext()).apply {
            lifecycleScope.launch {
                // Collection follows the view lifecycle and restarts for each newly created view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Each emitted state calls setContent again, replacing the composition.
                    accountSettingsViewModel.uiState.collect { uiState ->
                        setContent {
                            ballyTheme {
                                // Any other state type leaves the themed content empty.
                                if(uiState is AccountSettingsUiState.AccountSettingsState) {
                                    AccountSettingsMenu(
                                        state = uiState,
                                        eventHandler = accountSettingsViewModel.viewModel,
                                        isVisible = accountSettingsViewModel.loadingFlow.collectAsState().value,
                                        dialogTitleText = this@apply.resources.getString(R.string.clear_data_title),
                                        dialogBodyText = AnnotatedString(
                                            this@apply.resources.getString(R.string.clear_data_message)
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
