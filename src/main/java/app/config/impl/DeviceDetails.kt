/*
 * Reports the OS release string, the device model and the default locale's language code, each
 * read afresh on every access.
 */
package app.config.impl

import android.os.Build
import device.DeviceDetailsProvider
import java.util.Locale

class DeviceDetails : DeviceDetailsProvider {
    override val osVersion: String
        get() = Build.VERSION.RELEASE
    override val deviceModel: String
        get() = Build.MODEL
    override val language2: String
        get() = Locale.getDefault().language
}
