/*
 * Builds login credentials from the form's username and password plus the remembered MFA token
 * from getMfaJwtUseCase, then hands them to the biometric-token use case.
 */
package com.velnedex.evlevo.features.account.presentation.viewmodels

import account.models.LoginFormInput
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState

suspend fun LoginViewModel.generateAndSaveBiometricToken(loginFormState: BaseFormState) {
    val loginFormInput = LoginFormInput(
        username = loginFormState.username,
        password = loginFormState.password,
        rememberMfaJwt = getMfaJwtUseCase()
    )
    generateBiometricTokenUseCase.consume(loginFormInput)
}
