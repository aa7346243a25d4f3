/*
 * Shows a Compose dialog telling the user that the sport section is shut down. Back presses and
 * outside touches do not close it, so its single action button, which dismisses the fragment, is
 * the way to close it.
 */
package com.velnedex.evlevo.core.ui.sport

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.ui.base.BaseDialogFragment
import com.velnedex.compose.components.DialogPopup
import com.velnedex.compose.theme.ballyTheme
import androidx.compose.ui.text.AnnotatedString

/**
 * Popup to notify about the sport shut down
 */
class SportShutDownPopupFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dialog is null when the fragment is not shown as a dialog, and run then skips these
        // window settings.
        dialog?.run {
            isCancelable = false
            setCanceledOnTouchOutside(false)
            // A transparent window background lets only the Compose popup's own shape show.
            window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(R.color.transparent)))
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ballyTheme {
                    DialogPopup(
                        title = stringResource(id = R.string.sport_shut_down_title),
                        message = AnnotatedString(stringResource(id = R.string.sport_shut_down_message)),
                        firstButtonText = stringResource(id = R.string.sport_shut_down_action),
                        firstButtonClick = ::dismiss
                    )
                }
            }
        }
    }
}
