/*
 * Adapts one target object to three interfaces by casting it per call. As an observer it calls
 * target as a one-argument function, as an extractor factory it wraps target in a
 * BundledExtractorsAdapter, and as an activity-result callback it passes a returned Credential to
 * the login screen's smart lock view-model inputs.
 */
package login.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import com.velnedex.evlevo.features.account.presentation.view.LoginActivity
import com.velnedex.evlevo.shared.models.exception.LoginException
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.gms.auth.api.credentials.Credential

// Each callback expects target to be the object it was created for.
class SmartLockResultHandler(
    private val target: Any
): ActivityResultCallback<ActivityResult>, Observer<Any?>, ProgressiveMediaExtractor.Factory {

    /**
     * Generic parameter types are erased, so only the Function1 shape is checked here; a
     * mismatched value type fails inside the function.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (target as (Any?) -> Unit).invoke(value)
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        // playerId is not used; every call builds a fresh adapter over the same extractors
        // factory.
        return BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    override fun onActivityResult(result: ActivityResult) {
        val handler = (target as LoginActivity).smartLockHandler
        handler.viewModelInputs.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                // RESULT_OK without data or without the credential extra does nothing, and a null
                // password is sent as an empty string.
                result.data?.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")?.let {
                    onCredentialsEntered(it.id, it.password.orEmpty())
                }
            } else onLoginError(LoginException.SmartLockFailed(null))
        }
    }
}
