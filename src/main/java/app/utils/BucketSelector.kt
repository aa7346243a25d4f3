/*
 * Picks the display bucket with the largest breakpoint strictly below the device width, else the
 * list's first entry, so the list must be non-empty.
 */
package app.utils

import app.banner.DisplayBucket
import device.DeviceInfo

object BucketSelector {

    fun <T> selectBucket(
        configurationList: List<T>,
        deviceInfo: DeviceInfo
    ): T {

        val deviceDpi = deviceInfo.width()

        val candidate = configurationList.filter { bucket ->
            bucket != null && deviceDpi > (bucket as DisplayBucket).breakpoint
        }.maxByOrNull { (it as DisplayBucket).breakpoint }

        return candidate ?: configurationList[0]
    }

}
