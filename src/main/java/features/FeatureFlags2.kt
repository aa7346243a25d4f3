/*
 * Holds built-in on/off defaults for app feature toggles and wraps them in a FeatureSet named
 * "app". Callers can also fetch the FeatureSet that a ModuleRegistry holds under the same "app"
 * name.
 */
package features

import app.modules.ModuleRegistry
import com.velnedex.evlevo.config.AppFeatures
import app.features2.FeatureSet

@SuppressWarnings("MagicNumber")
object FeatureFlags2 {

    /**
     * There are eighteen defaults and five start enabled: push notifications, the sports and bets
     * tabs, one tracking flag and CASINO_DFG. Every other entry starts off.
     */
    private val featureDefaults: Map<AppFeatures, Boolean> = mapOf(
        AppFeatures.COOKIE_CONSENT to false,
        AppFeatures.PUSH_NOTIFICATIONS to true,
        AppFeatures.LITTLE_MAN to false,
        AppFeatures.CASINO to false,
        AppFeatures.SPORTS_TAB to true,
        AppFeatures.BETS_TAB to true,
        AppFeatures.EXPLORE_TAB to false,
        AppFeatures.LIVE_TAB to false,
        AppFeatures.INCOME_ACCESS_TRACKING to false,
        AppFeatures.APPSFLYER_TRACKING to true,
        AppFeatures.CASINO_IN_GAME_NAV to false,
        AppFeatures.CASINO_LOGGED_OUT_COMPLIANCE to false,
        AppFeatures.CASINO_DFG to true,
        AppFeatures.CASINO_COMPLIANCE_MENU_ITEM to false,
        AppFeatures.SESSION_TIMER to false,
        AppFeatures.RATING_POP_UP_AFTER_WITHDRAWAL to false,
        AppFeatures.SHOW_BONUS to false,
        AppFeatures.SHOW_EMPTY_BONUS to false,
    )

    val appFeatures = FeatureSet(
        "app",
        featureDefaults
    )

    /**
     * The "app" key matches the name given to appFeatures, so this looks up the registry's set for
     * the same features.
     */
    fun getAppFeatures(sdk: ModuleRegistry): FeatureSet = sdk.findModule("app")
}
