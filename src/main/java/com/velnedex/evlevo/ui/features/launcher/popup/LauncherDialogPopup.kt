/*
 * Hosts a dialog fragment that renders one of four launcher popups in Compose, chosen by the
 * LauncherDialogPopupType stored in its arguments. Launcher.show packs the type and an optional
 * url into the arguments and shows the fragment under a fixed tag. The url argument serves as the
 * store link for a soft update and as the message body for maintenance. Every button except the
 * soft-update primary button ends in dismissAndNotifyHost, which closes the dialog and asks the
 * host activity to retry, so the host must implement LauncherRetryListener.
 */
package com.velnedex.evlevo.ui.features.launcher.popup

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.base.BaseDialogFragment
import com.velnedex.compose.theme.ballyTheme
import retry.LauncherRetryListener

/**
 * Type and url are kept in the arguments, so they are restored when the framework recreates the
 * fragment.
 */
class LauncherDialogPopup : BaseDialogFragment() {

    /**
     * This is lazy, so it is read on first use, after show has set the arguments. The cast throws
     * if the type argument is missing.
     */
    @Suppress("DEPRECATION")
    private val type by lazy { requireArguments().getSerializable(ARG_TYPE) as LauncherDialogPopupType }

    /**
     * This is null when show is called without a url; TYPE_UNSUPPORTED and TYPE_FORCE_UPDATE never
     * read it.
     */
    private val url by lazy { requireArguments().getString(ARG_URL) }

    object Launcher {
        /**
         * A url of null is stored as a null entry in the bundle, which getString reads back as
         * null.
         */
        fun show(fm: FragmentManager, type: LauncherDialogPopupType, url: String? = null) =
            LauncherDialogPopup().apply { arguments = bundleOf(ARG_TYPE to type, ARG_URL to url) }
                .show(fm, POPUP_TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Turning off both back-press and outside-touch cancelling means the dialog only closes
        // through a button callback. The transparent window lets DialogPopup draw its own
        // background.
        dialog?.apply {
            this@LauncherDialogPopup.isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(android.R.color.transparent)))
        }

        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the fragment view's lifecycle rather than
            // to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ballyTheme {
                    // The when is exhaustive over the enum, so adding a popup type requires a new
                    // branch here.
                    when(type) {
                        LauncherDialogPopupType.TYPE_SOFT_UPDATE -> LauncherDialogSoftUpdatePopup(
                            onPrimaryAction = {
                                if (URLUtil.isValidUrl(url)) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            },
                            onSecondaryAction = {
                                dismissAndNotifyHost()
                            }
                        )

                        LauncherDialogPopupType.TYPE_FORCE_UPDATE -> LauncherDialogForceUpdatePopup(
                            onPrimaryAction = {
                                dismissAndNotifyHost()
                            }
                        )

                        // For maintenance, the url argument holds the message text; a null value
                        // shows an empty message.
                        LauncherDialogPopupType.TYPE_MAINTENANCE -> LauncherDialogPrimaryPopup(
                            titleText = resources.getString(R.string.maintenance_title),
                            text = url,
                            primaryButtonTitle = resources.getString(R.string.maintenance_title_ok_button),
                            onPrimaryAction = {
                                dismissAndNotifyHost()
                            }
                        )

                        LauncherDialogPopupType.TYPE_UNSUPPORTED -> LauncherDialogPrimaryPopup(
                            titleText = resources.getString(R.string.advise_update_title),
                            text = resources.getString(R.string.force_update_os_message),
                            primaryButtonTitle = resources.getString(android.R.string.ok),
                            onPrimaryAction = {
                                dismissAndNotifyHost()
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Dismissal happens before retry. The cast throws ClassCastException if the hosting activity
     * does not implement LauncherRetryListener.
     */
    private fun dismissAndNotifyHost() {
        dismiss()

        (requireActivity() as LauncherRetryListener).retry()
    }

    companion object {
        private const val POPUP_TAG = "launcher-dialog-popup"
        private const val ARG_TYPE = "type"
        private const val ARG_URL = "url"
    }
}
