package com.velnedex.evlevo.core.ui.emailverification

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.evlevo.R
import dagger.hilt.android.AndroidEntryPoint
import emailusecase.EmailVerifiedUseCase
import emailusecase.ResendEmailUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.LoginStorage
import navigation.FeatureNavigator

/**
 * Asks a logged-in member whose email is not yet confirmed to confirm it. Shown once per member
 * (the popup flag is stored as it opens). The link in the text sends the email again; "I've
 * verified" asks the server and closes the popup once the address is confirmed, otherwise says it
 * is not yet; "Later" closes it.
 */
@AndroidEntryPoint
class EmailVerificationPopupFragment : Hilt_EmailVerificationPopupFragment() {

    @Inject
    lateinit var navigator: FeatureNavigator

    @Inject
    lateinit var accountStorage: LoginStorage

    @Inject
    lateinit var resendEmailUseCase: ResendEmailUseCase

    @Inject
    lateinit var emailVerifiedUseCase: EmailVerifiedUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColor(R.color.transparent)))
        accountStorage.hasEmailVerifiedPopupBeenShown()
        val title = getString(R.string.email_verification_title)
        val body = getString(R.string.email_verification_body)
        val checkTitle = getString(R.string.email_verification_check)
        val laterTitle = getString(R.string.email_verification_later)
        return ComposeView(requireContext()).apply {
            setContent {
                ballyTheme {
                    EmailVerificationPopupScreen(
                        title = title,
                        body = body,
                        linkAction = { resendEmail() },
                        secondaryButtonTitle = laterTitle,
                        secondaryButtonAction = { dismiss() },
                        primaryButtonTitle = checkTitle,
                        primaryButtonAction = { checkVerified() },
                    )
                }
            }
        }
    }

    private fun resendEmail() {
        lifecycleScope.launch {
            val sent = resendEmailUseCase()
            toast(if (sent) R.string.email_verification_sent else R.string.email_verification_send_failed)
        }
    }

    private fun checkVerified() {
        lifecycleScope.launch {
            if (emailVerifiedUseCase()) {
                dismiss()
            } else {
                toast(R.string.email_verification_not_yet)
            }
        }
    }

    private fun toast(message: Int) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }
}
