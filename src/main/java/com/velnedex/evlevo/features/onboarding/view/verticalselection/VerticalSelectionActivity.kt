/*
 * Hosts the vertical selection screen. On creation it reads the selection string from the
 * launching intent and combines it with text and image directories from the view model's
 * configuration into VerticalSelectionParams. It then sets Compose content showing
 * VerticalSelectionScreen inside ballyTheme, using the view model's selectionHandler for input and
 * a white logo URL from the injected LogoProvider.
 */
package com.velnedex.evlevo.features.onboarding.view.verticalselection

import androidx.activity.compose.setContent
import android.os.Bundle
import androidx.activity.viewModels
import com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection.VerticalSelectionViewModel
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.compose.theme.ballyTheme
import ek.VerticalSelectionParams
import app.onboarding.OnboardingBaseActivity
import javax.inject.Inject
import logo.LogoProvider

class VerticalSelectionActivity : OnboardingBaseActivity() {

    /**
     * viewModels() creates the model lazily on first access and scopes it to this activity, so it
     * survives configuration changes.
     */
    private val viewModel: VerticalSelectionViewModel by viewModels()

    @Inject
    lateinit var logoProvider: LogoProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the extra is absent, an empty string is used, so the params always receive a non-null
        // value.
        val verticalSelectionState = intent.getStringExtra("vertical_selection_key") ?: ""
        with(viewModel) {
            val config = verticalSelectionConfiguration
            // The arguments are positional, so their order must match the VerticalSelectionParams
            // constructor.
            val selection = VerticalSelectionParams(
                verticalSelectionState,
                config.sportsButtonText,
                config.casinoButtonText,
                config.promptText,
                config.imageDirectory,
                config.imageBgDirectory
            )

            setContent {
                ballyTheme {
                    VerticalSelectionScreen(
                        inputs = viewModel.selectionHandler,
                        verticalSelectionConfiguration = selection,
                        logoUrl = logoProvider.getLogoUrl(ProductLogoColor.WHITE)
                    )
                }
            }
        }
    }
}
