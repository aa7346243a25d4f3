/*
 * Turns a finished location settings check into a boolean for the checker's listener, or starts
 * the system resolution flow. The three constructor values are untyped and are cast to activity,
 * checker and launcher only when the check completes. A value of the wrong type therefore fails
 * with a cast exception at that point.
 */
package location2

import android.app.Activity
import android.content.IntentFilter
import android.content.IntentSender
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import logging.Logger

class LocationSettingsListener(
    val activity: Any,
    val receiver: Any,
    val launcher: Any,
) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(response: Task<LocationSettingsResponse>) {
        activity as Activity
        receiver as LocationSettingsChecker
        launcher as ActivityResultLauncher<IntentSenderRequest>

        val exception = response.exception as? ApiException

        // A successful check alone does not give true; location must also report as enabled on the
        // activity.
        if (response.isSuccessful && activity.isLocationEnabled())
            receiver.listener(true)
        else if (exception != null && exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED && exception is ResolvableApiException)
            try {
                val request = IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                launcher.launch(request)

                val filter = IntentFilter("action.location.service.result")
                // Registration happens after launching, so an exception thrown earlier leaves no
                // receiver registered. The not-exported flag limits delivery to broadcasts from
                // this app.
                ContextCompat.registerReceiver(activity, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
            } catch (error: IntentSender.SendIntentException) {
                Logger.instance.e(error)
                receiver.listener(false)
            }
        else if (exception != null && exception.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)
            receiver.listener(false)
        else
            receiver.listener(false)
    }

}
