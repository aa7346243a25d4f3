/*
 * Shows a non-cancelable age confirmation dialog whose texts are filled with the minimum verified
 * age held by AgeVerificationViewModel. Confirming dismisses the dialog and then runs the
 * connector's pending navigation action. Refusing only dismisses it.
 */
package com.velnedex.evlevo.casino.shared.presentation.popups

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.velnedex.evlevo.R
import com.velnedex.compose.components.DialogPopup
import com.velnedex.compose.theme.ballyTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.text.AnnotatedString

@AndroidEntryPoint
class AgeVerificationFragment : Hilt_AgeVerificationFragment() {
    companion object {
        const val defaultIndex = 0
    }

    private val viewModelLazy by viewModels<AgeVerificationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Disable touch events outside of the dialog, not to cancel it
        val awsDialog = dialog
        // The dialog is null when the fragment is not shown as a dialog, so these settings then do
        // nothing; isCancelable false also stops the back key from dismissing it.
        if (awsDialog != null) {
            isCancelable = false
            awsDialog.setCanceledOnTouchOutside(false)

            // A transparent window background leaves only the popup drawn by Compose visible.
            awsDialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    requireContext().getColor(R.color.transparent),
                ),
            )
        }

        // userName holds the minimum verified age, read once here, so later state changes do not
        // update texts already shown; with an age of 18, every placeholder below receives 18.
        val userName = viewModelLazy.stateHost.state.value.minimumVerifiedAge
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            setContent {
                ballyTheme {
                    DialogPopup(
                        title =
                        getString(R.string.age_confirmation_popup_title).format(userName),
                        message =
                        AnnotatedString(
                            getString(
                                R.string.age_confirmation_body_message,
                            ).format(userName, userName)
                        ),
                        firstButtonText =
                        getString(R.string.age_confirmation_confirmation_button_text)
                            .format(userName),
                        firstButtonClick = {
                            this@AgeVerificationFragment.dismiss()
                            viewModelLazy.navigationHost.casinoNavigatorConnector.invokePendingNavigationAction()
                        },
                        secondButtonText =
                        getString(R.string.age_confirmation_refusal_button_text).format(userName),
                        secondButtonClick = {
                            this@AgeVerificationFragment.dismiss()
                        },
                    )
                }
            }
        }
    }
}
