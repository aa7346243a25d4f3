/*
 * Forwards two unrelated callbacks to one target object, casting it to the type each method needs,
 * so a target of the wrong type fails with ClassCastException. As a critical section it returns
 * the metrics loaded from a metrics store; as an activity-result callback it updates the login
 * screen's biometric view-model inputs.
 */
package login.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.biometric.BiometricManager
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard

// Each callback expects target to be the object it was created for.
class BiometricResultHandler(
    private val target: Any
): ActivityResultCallback<ActivityResult>, SynchronizationGuard.CriticalSection<Any?> {

    override fun execute(): Any? {
        return (target as ClientHealthMetricsStore).loadClientMetrics()
    }

    override fun onActivityResult(result: ActivityResult) {
        val handler = (target as LoginActivity).biometricLoginRequirementHandler
        handler.viewModelInputs.apply {
            // Biometrics are reported unsupported only when the result is not OK and
            // canAuthenticate() is still nonzero; e.g. RESULT_CANCELED with BIOMETRIC_SUCCESS (0)
            // just hides progress.
            if (result.resultCode != Activity.RESULT_OK && BiometricManager.from(handler.context).canAuthenticate() != 0) {
                onBiometricNotSupported()
            } else hideProgress()
        }
    }
}
