/*
 * Asks for POST_NOTIFICATIONS through the injected PermissionRequester, but only when the build
 * configuration enables notification permission. Otherwise getNotificationPermission does nothing.
 * Any outcome arrives through the three callbacks passed to requestPermissions.
 */
package com.velnedex.evlevo.core.managers.permission

import android.Manifest
import buildconfiguration.BuildConfigurationManager
import permissions.PermissionRequester
import permissioncontract.PermissionManager

class NotificationPermissionManager(
    val buildConfigurationManager: BuildConfigurationManager,
    val permissionHandler: PermissionRequester
) : PermissionManager {
    fun getNotificationPermission() {
        if (buildConfigurationManager.isNotificationPermissionEnabled()) {
            permissionHandler.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                successAction = {
                },
                onShowRationale = {
                },
                deniedAction = {
                }
            )
        }
    }
}
