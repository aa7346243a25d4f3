/*
 * Shows a non-cancelable dialog that renders geofencing data with a Compose popup. Launcher.show
 * puts the data into the arguments bundle and hands the callback straight to the new instance,
 * then shows it under a fixed tag. When the view is created, the data is read lazily from the
 * arguments, its optional image path is resolved against the injected base URL, and both are
 * passed to GeoFencingComposable. The injected fields are used only inside onCreateView, after the
 * fragment is attached.
 */
package com.velnedex.evlevo.core.ui.geofencing

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.geofencing.GeofencingViewData
import com.velnedex.compose.theme.ballyTheme
import javax.inject.Inject
import logging.Logger
import export.IntentUtils
import export.UrlResolver

/**
 * The data travels in the arguments, so a fragment the system recreates after process death or a
 * configuration change rebuilds it. The callback cannot be saved: it is null after re-creation,
 * and the button then only dismisses.
 */
class GeoFencingPopupFragment : Hilt_GeoFencingPopupFragment() {

    /**
     * Throws if the arguments hold no parcelable under ARG_DATA. This only happens when the
     * fragment is created without Launcher.show.
     */
    @Suppress("DEPRECATION")
    private val data by lazy { requireArguments().getParcelable<GeofencingViewData>(ARG_DATA)!! }

    private var onAction: (() -> Unit)? = null

    @Inject
    lateinit var baseUrl: String

    @Inject
    lateinit var urlUtilsImpl: UrlResolver

    @Inject
    lateinit var intentUtilsImpl: IntentUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is null when the fragment is embedded rather than shown as a dialog, and
        // these settings are then skipped. With isCancelable false, the back key does not close
        // the popup either.
        dialog?.let {
            isCancelable = false
            it.setCanceledOnTouchOutside(false)
            // A transparent window background lets the composable's own shape and colour show
            // without the default dialog frame.
            it.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(android.R.color.transparent)))
        }

        // This stays null when the data carries no image, so the composable receives no icon URL.
        val imageUrl = data.image?.let { urlUtilsImpl.resolveUrl(it, baseUrl) }?.toString()

        Logger.d("Image URL $imageUrl")

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle,
            // not to detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                    GeoFencingComposable(
                        title = data.title,
                        iconUrl = imageUrl,
                        reason = data.reason,
                        primaryButtonTitle = data.button,
                        primaryButtonAction = {
                            onAction?.invoke() ?: dismiss()
                        },
                        // The popup has no secondary button (no title), so no privacy-policy link.
                        secondaryButtonAction = null
                    )
                }
            }
        }
    }

    /**
     * Arguments are set before show, so the system can rebuild the fragment from them later.
     */
    companion object Launcher {
        fun show(fm: FragmentManager, data: GeofencingViewData, onAction: (() -> Unit)?) {
            GeoFencingPopupFragment().apply {
                arguments = bundleOf(ARG_DATA to data)
                this.onAction = onAction
            }.show(fm, "geo-comply-popup")
        }

        private const val ARG_DATA = "data"
    }
}
