/*
 * Relays the result of a launched location activity by sending a fixed
 * "action.location.service.result" broadcast.
 */
package app.main

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.velnedex.evlevo.ui.common.BaseVerticalActivity

class LocationResultCallback(
    private val activity: BaseVerticalActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result's code and data are ignored, so every outcome sends the same broadcast.
        val intent = Intent("action.location.service.result")
        activity.sendBroadcast(intent)
    }
}
