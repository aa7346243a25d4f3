package device

import com.velnedex.evlevo.casino.contracts.deviceinfo.DeviceType

/**
 * The device as the casino sees it: its type (the platform the game lists are asked for) and the
 * screen figures image and layout buckets are picked by.
 */
interface DeviceInfo {
    fun width(): Int

    fun platform(): DeviceType

    val densityDpi: Int
}
