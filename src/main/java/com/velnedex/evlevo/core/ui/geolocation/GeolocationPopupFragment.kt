/*
 * Shows a popup that cannot be cancelled, on a transparent window, with Compose content chosen by
 * an int argument: either a location error popup or an in-progress popup. The error popup logs a
 * view event when it is composed, and its two buttons log click events. The first button sends
 * Unit into the view model's channel, which the fragment collects while started and turns into
 * dismiss(). The second button opens app settings.
 */
package com.velnedex.evlevo.core.ui.geolocation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velnedex.evlevo.library.trackingcontract.model.FireBaseEventProperty
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import logo.LogoProvider

class GeolocationPopupFragment : Hilt_GeolocationPopupFragment() {

    @Inject
    lateinit var logoProvider: LogoProvider

    private val viewModel by viewModels<GeolocationPopupViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The window setup only runs when a dialog exists. It stops the back key and outside
        // touches from closing the popup, so the channel path below is the only way it dismisses
        // itself.
        val dialog = dialog
        if (dialog != null) {
            isCancelable = false
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                // With a transparent background, only the Compose content is visible.
                val color = requireContext().getColor(android.R.color.transparent)
                window.setBackgroundDrawable(ColorDrawable(color))
            }
        }

        // Listen events
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns.
            // Values sent in between wait in the channel's buffer.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // receiveAsFlow hands each value to one collector only once, so each OK click
                // leads to one dismiss().
                viewModel.selfAlias.events.receiveAsFlow().collect(DismissCollector(this@GeolocationPopupFragment))
            }
        }

        // A missing reason falls back to an empty string.
        val reason = requireArguments().getString("extra.error.reason") ?: ""
        // getInt returns 0 when the key is absent. That equals DEFAULT_CODE, so the error popup is
        // shown in that case.
        val velveTecInProgressTextResId = requireArguments().getInt("is.velvetec.in.progress")
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                if (velveTecInProgressTextResId == DEFAULT_CODE) {
                    viewModel.self.trackEvent(
                        action = FireBaseEventProperty.Action.VIEW,
                        eventName = FireBaseEventProperty.EventName.VIEW_GEO_LOCATION_POPUP,
                        label = FireBaseEventProperty.Label.GEO_LOCATION_POP_UP
                    )
                    VelveTecPopupScreen(reason, {
                        viewModel.self.trackEvent(
                            action = FireBaseEventProperty.Action.CLICK,
                            eventName = FireBaseEventProperty.EventName.CLICK_GEO_LOCATION_POPUP_OK,
                            label = FireBaseEventProperty.Label.GEO_LOCATION_POP_UP_OK
                        )
                        // trySend does not suspend, so it can be called from this plain click
                        // lambda.
                        viewModel.self.events.trySend(Unit)
                    }, {
                        viewModel.self.trackEvent(
                            action = FireBaseEventProperty.Action.CLICK,
                            eventName = FireBaseEventProperty.EventName.CLICK_GEO_LOCATION_POPUP_SETTINGS,
                            label = FireBaseEventProperty.Label.GEO_LOCATION_POP_UP_SETTINGS
                        )
                        // The popup stays open while settings are shown.
                        viewModel.self.intentUtilsImpl.openAppSettings()
                    })
                } else {
                    // Any nonzero argument is used as a string resource id for the in-progress
                    // text.
                    VelveTecInProgressPopupScreen(
                        velveTecInProgressText = requireContext().getString(velveTecInProgressTextResId),
                        logoUrl = logoProvider.getLogoUrl(ProductLogoColor.RED)
                    )
                }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
