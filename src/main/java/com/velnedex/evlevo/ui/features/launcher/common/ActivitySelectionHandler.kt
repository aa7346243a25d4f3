package com.velnedex.evlevo.ui.features.launcher.common

import android.content.Context
import android.content.Intent
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.ui.features.casino.view.CasinoActivity
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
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

    /**
     * The activity the launcher opens once the configuration is loaded: the host of the stored
     * vertical, or of the other vertical when the stored one is switched off in the app features.
     * The launch intent's extras and data go with it.
     */
    fun getStartedActivity(context: Context, intent: Intent): Intent {
        val casinoEnabled = module.isEnabled(AppFeatures.CASINO)
        val sportsEnabled = module.isEnabled(AppFeatures.SPORTS_TAB)
        val host = when (verticalProvider.getVertical()) {
            VerticalType.CASINO -> if (casinoEnabled || !sportsEnabled) CasinoActivity::class.java else SportsActivity::class.java
            else -> if (sportsEnabled || !casinoEnabled) SportsActivity::class.java else CasinoActivity::class.java
        }
        return intentProvider.intentFor(context, host, intent)
    }
}
