package buildconfiguration

import android.os.Build

/**
 * What the device's Android version asks of the app.
 */
class BuildConfigurationManager {
    /** Notifications need a runtime permission from Android 13. */
    fun isNotificationPermissionEnabled(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
