/*
 * After terms and conditions are handled, refreshes the member through updateMemberUseCase and
 * moves the login state to Finished on success or back to Main on failure. On success, the form
 * state is taken from whichever LoginUiState variant is current, or a default FormState otherwise.
 * If its biometric checkbox is ticked, a biometric token is generated in a separate coroutine.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.evlevo.features.account.presentation.output.LoginUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun LoginViewModel.silentLoginOnTermsAndConditionsHandled() {
    val response = updateMemberUseCase.fetch()
    if (response.success){
        // Save biometric token if requires
        val state = when (val currentState = stateFlow.value) {
            is LoginUiState.Main -> currentState.formState
            is LoginUiState.Biometric -> currentState.formState
            is LoginUiState.SmartLock -> currentState.formState
            is LoginUiState.StrongAuth -> currentState.formState
            is LoginUiState.OtpAuth -> currentState.formState
            is LoginUiState.ResendOtpFailed -> currentState.formState
            else -> BaseFormState.FormState()
        }
        if (state.biometricCheckBoxChecked) {
            // This launch is not awaited, so Finished is set and onLoginSucceeded runs without
            // waiting for the token to be saved.
            viewModelScope.launch {
                generateAndSaveBiometricToken(state)
            }
        }
        updateState(LoginUiState.Finished)
        onLoginSucceeded(this)
    } else {
        // The spinner and the OTP progress bar are hidden while the failure is handled.
        val formState = currentFormState().copy(showLoadingSpinner = false, showOtpProgressBar = false)
        updateState(LoginUiState.Main(formState))
        logLoginFailure()
    }
}
