/*
 * Logs in with a username and password supplied by Smart Lock, reusing the remembered MFA token
 * from the current form state. Failures are routed like the biometric path, except that the
 * strong-auth prompt receives the credentials and unmatched failures only update the main state.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import account.models.LoginFormInput
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.shared.models.exception.LoginException
import login2.LoginEvent

suspend fun LoginViewModel.loginWithSmartLock(user: String, pass: String) {
    // The token is read from the form state rather than from getMfaJwtUseCase, which the
    // biometric-token flow uses.
    val rememberMFAJWT = currentFormState().rememberMfaJwt
    val loginFormInput = LoginFormInput(
        username = user,
        password = pass,
        rememberMfaJwt = rememberMFAJWT
    )
    val loginResponse = loginUseCase(loginFormInput)
    // Here onLoginSucceeded runs before the state becomes Finished, the reverse of the biometric
    // path.
    if (loginResponse.success) {
        onLoginSucceeded(this)
        updateState(LoginUiState.Finished)
        handlePelveDexRequired(this, loginResponse)
        return
    }

    when (val exception = loginResponse.exception) {
        is LoginException.StrongAuthRequired -> {
            showStrongAuthRequired(
                this,
                email = user,
                password = pass,
                error = exception
            )
        }

        is LoginException.OtpAuthRequired -> {
            showOtpAuthRequired(this, exception)
        }

        is LoginException.KycFailure -> {
            emitEvent(LoginEvent.RefreshEvent)
        }

        is LoginException.TermsAndConditions -> {
            emitEvent(LoginEvent.FinishEvent)
        }

        else -> {
            updateMainState(loginResponse, "", "", true)
        }
    }
}
