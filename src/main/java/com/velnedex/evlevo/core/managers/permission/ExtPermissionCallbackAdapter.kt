package com.velnedex.evlevo.core.managers.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import permissioncontract.ActivityComponent

/**
 * One adapter serves several callback roles, and target is cast to a different type in each, so it
 * must match the interface being invoked.
 */
class ExtPermissionCallbackAdapter(val target: Any) : ActivityResultCallback<Map<String, Boolean>>,
    Continuation<Any, Any?>, FirebaseInstanceIdInternal.NewTokenListener {

    override fun then(task: Task<Any>): Any? {

        // target must be a TaskCompletionSource here, or the cast throws ClassCastException.
        return Utils.a(target as TaskCompletionSource<Any>, task)
    }


    override fun onNewToken(token: String) {

        // target must be the FirebaseMessaging instance here.
        FirebaseMessaging.f(target as FirebaseMessaging, token)
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // In this role target must be an ExtPermissionActivity.
        val activity = target as ExtPermissionActivity
        activity.lifecycleScope.launch {
            // Only the first entry of the result is reported
            result.firstNotNullOf { (permission, granted) ->
                if (granted) {
                    activity.handlePermissionResult(ActivityComponent.Granted(permission))
                } else {
                    // A denied permission whose rationale can still be shown is reported as
                    // ShowRationale; otherwise policy revocation is checked, then plain denial.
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
