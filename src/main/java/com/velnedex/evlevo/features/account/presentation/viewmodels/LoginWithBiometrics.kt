/*
 * Attempts a login with the stored biometric token and routes the outcome. Success moves the
 * screen to Finished and runs the post-login steps, while each known LoginException type leads to
 * its own prompt, event or error path.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.shared.models.exception.LoginException
import login2.LoginEvent

suspend fun LoginViewModel.loginWithBiometrics() {
    val loginResponse = authenticateWithTokenUseCase.provide()
    if (loginResponse.success) {
        updateState(LoginUiState.Finished)
        onLoginSucceeded(this)
        handlePelveDexRequired(this, loginResponse)
        return
    }

    // This is only reached on failure: any other exception, including null, falls to the else
    // branch, which updates the main state and logs the failure.
    when (val exception = loginResponse.exception) {
        is LoginException.StrongAuthRequired -> {
            showStrongAuthRequired(this, error = exception, isLockOAPopup = true)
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

        is LoginException.BiometricTokenExpired -> {
            clearBiometricTokenUseCase()
            onLoginError(exception)
        }

        else -> {
            updateMainState(loginResponse, "", "", true)
            logLoginFailure()
        }
    }
}
