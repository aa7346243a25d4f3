/*
 * Answers the app's feature-flag queries against the module registry. The four casino checks each
 * ask FeatureFlags2.getAppFeatures(sdk) about one AppFeatures key. The last-played bar check goes
 * through CoreFeatureLookup instead. Two plain getters return the configured app name and a string
 * resource. Nothing is cached, so every call looks the flag up again.
 */
package app.features

import android.content.Context
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.configuration.CoreFeatures
import client.AppConfigurationProvider
import app.config4.CoreFeatureLookup
import features.FeatureFlags2
import app.flags.AppFeatureFlags
import app.modules.ModuleRegistry

class FeatureFlagChecker(
    val sdk: ModuleRegistry,
    val configProvider: AppConfigurationProvider,
    val context: Context
) : AppFeatureFlags {
    override fun isCasinoComplianceMenuEnabled(): Boolean {
        return FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO_COMPLIANCE_MENU_ITEM)
    }

    override fun isCasinoDfgEnabled(): Boolean {
        return FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO_DFG)
    }

    /**
     * The key read here is CASINO_IN_GAME_NAV.
     */
    override fun isCasinoValdaRelEnabled(): Boolean {
        return FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO_IN_GAME_NAV)
    }

    override fun isCasinoLoggedOutComplianceEnabled(): Boolean {
        return FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO_LOGGED_OUT_COMPLIANCE)
    }

    override fun isLastPlayedGameBarEnabled(): Boolean {
        val coreFeatures = CoreFeatureLookup.from(sdk)
        // CoreFeatureLookup.from can yield null. Comparing with == true turns both null and false
        // into false.
        return coreFeatures?.isEnabled(CoreFeatures.LAST_PLAYED_GAME_BAR) == true
    }

    override fun getConfigString(): String {
        return configProvider.appName
    }

    override fun getMinimumVerifiedAge(): String {
        // Returned as text, not parsed. It is resolved through the context's resources, so it
        // follows that context's configuration.
        return context.resources.getString(R.string.minimum_verified_age)
    }
}
