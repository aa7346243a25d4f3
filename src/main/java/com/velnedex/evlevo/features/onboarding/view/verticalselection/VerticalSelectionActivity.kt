package com.velnedex.evlevo.features.onboarding.view.verticalselection

import a.setContentTo
import android.os.Bundle
import androidx.activity.viewModels
import com.velnedex.evlevo.features.onboarding.viewmodel.verticalselection.VerticalSelectionViewModel
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.compose.theme.ballyTheme
import app.main.LogoUrlProvider
import ek.VerticalSelectionParams
import com.velnedex.evlevo.core.ui.BaseActivity
import javax.inject.Inject
import logo.LogoProvider

class VerticalSelectionActivity : BaseActivity() {

    private val viewModel: VerticalSelectionViewModel by viewModels()

    /**
     * This is injected, so it must be set before onCreate reads it.
     */
    @Inject
    lateinit var logoProvider: LogoProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, so the params are always built even when the
        // caller passed nothing.
        val verticalSelectionState = intent.getStringExtra("vertical_selection_key") ?: ""
        with(viewModel) {
            // The configuration is read once here, so later changes to it are not picked up by
            // this screen.
            val config = verticalSelectionConfiguration.value
            val selection = VerticalSelectionParams(
                verticalSelectionState,
                config.sportsButtonText,
                config.casinoButtonText,
                config.promptText,
                config.imageDirectory,
                config.imageBgDirectory
            )

            setContentTo {
                ballyTheme {
                    VerticalSelectionScreen(
                        viewModel = viewModel.selfRef,
                        state = selection,
                        logoUrl = (logoProvider as LogoUrlProvider).getLogoUrl(ProductLogoColor.WHITE)
                    )
                }
            }
        }
    }
}
