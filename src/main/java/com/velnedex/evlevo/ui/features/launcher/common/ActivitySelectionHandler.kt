package com.velnedex.evlevo.ui.features.launcher.common

import of.PelveDexBypassHandler
import navigation4.VerticalProvider
import app.modules.ModuleRegistry
import zn.ActivityNavigator

/**
 * Holds the registry, navigator, vertical provider and OTP bypass handler.
 */
class ActivitySelectionHandler(
    private val sdk: ModuleRegistry,
    private val intentProvider: ActivityNavigator,
    private val verticalProvider: VerticalProvider,
    private val pelveDexBypassHandler: PelveDexBypassHandler,
) {
    /**
     * Looked up in the registry by the name "app" on first access, then kept.
     */
    private val module by lazy {
        sdk.findModule("app")
    }
}
