package com.velnedex.evlevo.features.account.presentation.viewmodels

import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.shared.models.exception.LoginException
import login2.LoginEvent

suspend fun LoginViewModel.loginWithBiometrics() {
    val loginResponse = loginResponseProvider.provide()
    if (loginResponse.success) {
        updateState(LoginUiState.Finished)
        resetLoginState()
        handleLoginSuccess(loginResponse)
        return
    }

    // Each failure type routes to its own follow-up; only the fallback branch and the
    // expired-token branch report a login error.
    when (val exception = loginResponse.exception) {
        is LoginException.StrongAuthRequired -> {
            // Flagged as biometric so the strong-auth step knows no username or password is
            // available here.
            showStrongAuthRequired(biometricToken = exception, isBiometricLogin = true)
        }

        is LoginException.OtpAuthRequired -> {
            showOtpAuthRequired(exception)
        }

        is LoginException.KycFailure -> {
            emitLoginEvent(LoginEvent.RefreshEvent)
        }

        is LoginException.TermsAndConditions -> {
            emitLoginEvent(LoginEvent.FinishEvent)
        }

        is LoginException.BiometricTokenExpired -> {
            // The expired token is handled first, then the same exception is reported as a login
            // error.
            onBiometricTokenExpired()
            onLoginError(exception)
        }

        else -> {
            showLoginError(loginResponse, "", "", true)
            // Only this fallback also signals a failed login, after the error is shown.
            notifyLoginFailed()
        }
    }
}
