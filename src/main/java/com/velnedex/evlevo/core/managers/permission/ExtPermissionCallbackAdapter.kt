/*
 * Turns the map returned by a multiple-permission request into one ActivityComponent outcome and
 * hands it to the owning ExtPermissionActivity. The work runs in a coroutine on the activity's
 * lifecycleScope, so it is cancelled if the activity is destroyed first. A refused permission is
 * classified by checking rationale first, then policy revocation, and otherwise as a plain denial.
 */
package com.velnedex.evlevo.core.managers.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import permissioncontract.ActivityComponent

/**
 * Reports the outcome of the permission request of an ExtPermissionActivity.
 */
class ExtPermissionCallbackAdapter(val target: Any) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The cast throws ClassCastException unless the adapter was built with an
        // ExtPermissionActivity, which is what ExtPermissionActivity passes as this.
        val activity = target as ExtPermissionActivity
        activity.lifecycleScope.launch {
            // Only the first entry of the result is reported
            result.firstNotNullOfOrNull { (permission, granted) ->
                if (granted) {
                    activity.handlePermissionResult(ActivityComponent.Granted(permission))
                } else {
                    // Example: a refused permission for which the system still offers a rationale
                    // gives ShowRationale. One blocked by device policy gives PolicyRevoked.
                    // Anything else, such as a refusal where no rationale is offered, gives
                    // Denied.
                    when {
                        ContextCompat.checkSelfPermission(
                            activity,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            permission
                        ) -> {
                            activity.handlePermissionResult(ActivityComponent.ShowRationale(permission))
                        }
                        activity.packageManager.isPermissionRevokedByPolicy(
                            permission,
                            activity.packageName
                        ) -> {
                            activity.handlePermissionResult(ActivityComponent.PolicyRevoked(permission))
                        }
                        else -> {
                            activity.handlePermissionResult(ActivityComponent.Denied(permission))
                        }
                    }
                }
            }
        }
    }
}
