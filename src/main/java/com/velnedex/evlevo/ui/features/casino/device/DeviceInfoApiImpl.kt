package com.velnedex.evlevo.ui.features.casino.device

import android.content.Context
import com.velnedex.evlevo.casino.contracts.deviceinfo.DeviceType
import device.DeviceInfo

/**
 * The screen the casino lays its tiles out for: its width in dp (as the lobby's breakpoints and sizes are), its density, and whether it
 * is a tablet (smallest width of 600dp or more) or a phone.
 */
class DeviceInfoApiImpl(private val context: Context) : DeviceInfo {
    override fun width(): Int = context.resources.configuration.screenWidthDp

    override fun platform(): DeviceType =
        if (context.resources.configuration.smallestScreenWidthDp >= 600) DeviceType.TABLET else DeviceType.PHONE

    override val densityDpi: Int
        get() = context.resources.displayMetrics.densityDpi
}
