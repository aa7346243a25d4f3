/*
 * Shows a compliance notice as a dialog fragment whose content is built with Compose instead of an
 * XML layout. Before the view is returned, the dialog is made non-cancelable and its window gets a
 * transparent background, so only the composed popup shows. The popup's single button dismisses
 * the fragment.
 */
package com.velnedex.evlevo.features.account.presentation.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.velnedex.evlevo.R
import com.velnedex.compose.components.DialogPopup
import com.velnedex.compose.theme.ballyTheme
import androidx.compose.ui.text.AnnotatedString

/**
 * PushComplianceMessagePopup is a DialogFragment that displays the compliance message
 * popup to the user and is dismissed on the press of the "Ok" button.
 */

class PushComplianceMessagePopup : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog is null when the fragment is not shown as a dialog, so these window settings
        // are then skipped.
        dialog?.run {
            // Back press cannot cancel the dialog, and the next line stops outside touches from
            // closing it, so the button is left as the way out.
            isCancelable = false
            setCanceledOnTouchOutside(false)
            window?.let { window ->
                val color = requireContext().getColor(R.color.transparent)
                // A transparent window background removes the default dialog backdrop behind the
                // composed popup.
                window.setBackgroundDrawable(ColorDrawable(color))
            }
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, which
            // ties it to the view instead of to window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ballyTheme {
                    DialogPopup(
                        title = stringResource(R.string.text_1800_compliance_title),
                        message = AnnotatedString(getString(R.string.text_1800_compliance_message)),
                        firstButtonText = getString(R.string.text_ok),
                        firstButtonClick = remember(this@PushComplianceMessagePopup) { { dismiss() } },
                    )
                }
            }
        }
    }
}
