/*
 * Bundles the context, the view model narrowed to LoginCallbacks, and the activity result launcher
 * that starts credential enrolment intents, so enrolment handling needs only this one object.
 */
package app.login.biometric

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import auth.login.LoginCallbacks
import com.velnedex.evlevo.features.account.presentation.viewmodels.LoginViewModel

internal class LoginEnrolmentLauncher(
    internal val context: Context,
    viewModelInputs: LoginViewModel,
    val credentialsEnrolmentLauncher: ActivityResultLauncher<Intent>,
) {
    /**
     * Narrows the view model to LoginCallbacks, for the enrolment result handler.
     */
    internal val viewModelInputs: LoginCallbacks = viewModelInputs
}
