package com.velnedex.evlevo.features.account.presentation.viewmodels

import account.models.LoginFormInput
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import com.velnedex.evlevo.shared.models.exception.LoginException
import login2.LoginEvent

suspend fun LoginViewModel.loginWithSmartLock(user: String, pass: String) {
    // Reuses the remembered MFA token from the current form so a prior MFA step can be honoured.
    val rememberMFAJWT = currentFormState().rememberMfaJwt
    val loginFormInput = LoginFormInput(
        email = user,
        password = pass,
        rememberMFAJWT = rememberMFAJWT
    )
    val loginResponse = manualLoginUseCase.execute(loginFormInput)
    if (loginResponse.success) {
        // Unlike the biometric path, state is reset before moving to Finished.
        resetLoginState()
        updateState(LoginUiState.Finished)
        handleLoginSuccess(loginResponse)
        return
    }

    when (val exception = loginResponse.exception) {
        is LoginException.StrongAuthRequired -> {
            // Username and password are passed on so strong auth can retry with the same
            // credentials.
            showStrongAuthRequired(
                username = user,
                password = pass,
                biometricToken = exception
            )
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

        else -> {
            // No expired-token branch here, so such failures fall into this generic error.
            showLoginError(loginResponse, "", "", true)
        }
    }
}
