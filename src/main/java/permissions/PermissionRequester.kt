/*
 * Starts PermissionActivity with the requested permissions passed as an intent extra. The success,
 * denial and rationale callbacks are handed over through static fields on that activity. They are
 * assigned before startActivity, so they are already in place when the activity starts.
 */
package permissions

import android.content.Context
import android.content.Intent

import com.velnedex.evlevo.core.managers.permission.PermissionActivity

import handlers.PermissionHandler

class PermissionRequester(private val context: Context) : PermissionHandler {
    override fun requestPermissions(
        permissions: Array<String>,
        successAction: () -> Unit,
        deniedAction: () -> Unit,
        onShowRationale: (() -> Unit)?
    ) {
        PermissionActivity.onAllGranted = successAction
        PermissionActivity.onAnyDenied = deniedAction
        PermissionActivity.onShowRationale = onShowRationale

        Intent(context, PermissionActivity::class.java).let {
            // NEW_TASK allows the start from a context that is not an activity. NO_HISTORY keeps
            // the activity out of the back stack once the user leaves it.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            it.putExtra("extra.permissions", permissions)
            context.startActivity(it)
        }
    }
}
