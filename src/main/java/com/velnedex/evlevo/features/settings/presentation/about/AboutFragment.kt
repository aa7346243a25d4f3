/*
 * Shows the About screen. When the view is created, it reads version details from the injected
 * configuration provider and sets the shared account header to the about title with a back action.
 * It then returns a Compose view that renders those details inside the app theme.
 */
package com.velnedex.evlevo.features.settings.presentation.about

import about.AboutScreenState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.presentation.accountsettings.AccountMainViewModel
import com.velnedex.compose.theme.ballyTheme
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.accountheader.AccountHeaderState
import javax.inject.Inject
import client.AppConfigurationProvider
import navigation.FeatureNavigator

@AndroidEntryPoint
internal class AboutFragment : Hilt_AboutFragment() {

    @Inject
    lateinit var navigationHelper: FeatureNavigator

    @Inject
    lateinit var appVersionProvider: AppConfigurationProvider

    /**
     * Scoped to the activity, so the header state written here is shared with the activity and its
     * other fragments rather than owned by this fragment.
     */
    private val accountViewModel: AccountMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Read once per view creation; the Compose content below captures this snapshot instead of
        // observing later changes.
        val clientInfo = appVersionProvider.versionInfo
        // Replaces the header each time the view is created, so the title and back action stay
        // correct when returning to this screen.
        accountViewModel.headerState.value = AccountHeaderState(
            title = R.string.about_menu_label,
            onBackClick = { findNavController().navigateUp() },
        )

        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    // The version code is converted to text here because the state passes every
                    // value on as a string.
                    AboutScreen(
                        state = AboutScreenState(
                            name = clientInfo.name,
                            code = clientInfo.versionCode.toString(),
                            sportsVersion = clientInfo.sportsVersion,
                        )
                    )
                }
            }
        }
    }
}
