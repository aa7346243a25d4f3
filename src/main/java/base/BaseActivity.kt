package base

import com.velnedex.evlevo.core.managers.permission.ExtPermissionActivity
import permission.ActivityComponent

/**
 * An activity that asks for runtime permissions itself and hands each outcome to [handleEffect]:
 * granted goes on with the request, a denial whose reason can be shown asks for a dialog, a denial
 * for good waits for the app settings, and a denial by device policy counts as refused there.
 */
abstract class BaseActivity : ExtPermissionActivity() {

    fun requestPermissions(permissions: Array<String>) {
        permissionRequest.launch(permissions)
    }

    override fun handlePermissionResult(permission: permissioncontract.ActivityComponent) {
        handleEffect(
            when (permission) {
                is permissioncontract.ActivityComponent.Granted -> ActivityComponent.RequestPermission
                is permissioncontract.ActivityComponent.ShowRationale -> ActivityComponent.ShowDialog
                is permissioncontract.ActivityComponent.Denied -> ActivityComponent.AwaitingPermission
                is permissioncontract.ActivityComponent.PolicyRevoked -> ActivityComponent.SettingsDenied
            }
        )
    }

    open fun handleEffect(effect: ActivityComponent) {}
}
