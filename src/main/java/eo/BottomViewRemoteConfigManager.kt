package eo

import app.features2.FeatureSet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures

/**
 * Hides the bottom navigation tabs the app features switch off (sports, bets, explore, live).
 * Tabs a menu does not have are skipped.
 */
class BottomViewRemoteConfigManager {

    private val tabFeatures = mapOf(
        R.id.menu_sport to AppFeatures.SPORTS_TAB,
        R.id.menu_my_bets to AppFeatures.BETS_TAB,
        R.id.menu_explore to AppFeatures.EXPLORE_TAB,
        R.id.menu_live to AppFeatures.LIVE_TAB,
    )

    fun hideMenuItems(configuration: FeatureSet, menu: BottomNavigationView) {
        tabFeatures.forEach { (itemId, feature) ->
            if (feature in configuration.featureMap) {
                menu.menu.findItem(itemId)?.isVisible = configuration.isEnabled(feature)
            }
        }
    }
}
