/*
 * Routes biometric prompt outcomes to the login view model's callbacks through the controller.
 * Each group of listed error codes triggers one callback, and onCancel then runs after every
 * error, including codes the when does not list. A successful authentication only shows progress;
 * the result object is not read.
 */
package app.login.biometric

import androidx.biometric.BiometricPrompt

internal class BiometricAuthCallback(
    private val loginHelper: LoginBiometricController,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        when (errorCode) {
            BiometricPrompt.ERROR_HW_UNAVAILABLE,
            BiometricPrompt.ERROR_UNABLE_TO_PROCESS,
            BiometricPrompt.ERROR_TIMEOUT,
            BiometricPrompt.ERROR_VENDOR,
            BiometricPrompt.ERROR_HW_NOT_PRESENT,
            -> loginHelper.viewModelInputs.onClear()
            BiometricPrompt.ERROR_NO_SPACE,
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT,
            BiometricPrompt.ERROR_NO_BIOMETRICS,
            -> loginHelper.viewModelInputs.onSessionExpired()
            BiometricPrompt.ERROR_CANCELED -> loginHelper.viewModelInputs.onForgotPassword()
            BiometricPrompt.ERROR_NEGATIVE_BUTTON -> loginHelper.viewModelInputs.onRetry()
        }
        // Sits outside the when, so it follows the group-specific callback for every error code.
        loginHelper.viewModelInputs.onCancel()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        loginHelper.viewModelInputs.showProgress()
    }
}
