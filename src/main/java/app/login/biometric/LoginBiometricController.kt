/*
 * Holds the login activity, encryption manager and view model, exposing the view model as
 * LoginCallbacks and creating one BiometricAuthCallback bound to this controller.
 */
package app.login.biometric

import auth.login.LoginCallbacks
import app.security.EncryptionApi
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel

class LoginBiometricController(
    val activity: LoginActivity,
    val encryptionManager: EncryptionApi,
    viewModelInputs: LoginViewModel,
) {
    internal val viewModelInputs: LoginCallbacks = viewModelInputs
    internal val authCallback = BiometricAuthCallback(this)
}
