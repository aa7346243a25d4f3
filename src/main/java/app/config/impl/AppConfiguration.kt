/*
 * Supplies app-wide configuration on Android. Names and logo paths come from string resources, the
 * build type from BuildConfig, and feature switches from the module registry's feature sets. The
 * vertical comes from the VerticalProvider. Every value is read again on each access rather than
 * cached, so resource or flag changes show up on the next call. The lifecycle hooks at the end do
 * nothing.
 */
package app.config.impl

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import app.modules.ModuleRegistry
import app.packages.getPackageInfoCompat
import accountconfig.getAccountConfig
import client.AppConfigurationProvider
import client.ClientVersionInfo
import com.velnedex.evlevo.BuildConfig
import com.velnedex.evlevo.R
import com.velnedex.evlevo.config.AppFeatures
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.corecontract.BuildType
import com.velnedex.evlevo.features.account.config.AccountFeatures
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import features.FeatureFlags2
import app.geolocation.geolocationFeature
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures
import core.offline.CoreOfflineConfig
import navigation4.VerticalProvider

class AppConfiguration(
    private val verticalPreferenceProvider: VerticalProvider,
    private val sdk: ModuleRegistry,
    private val context: Context
) : AppConfigurationProvider {

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    /**
     * Any build type other than "release" or "rc", custom ones included, maps to DEBUG.
     */
    override val buildType: BuildType
        get() = when {
            BuildConfig.BUILD_TYPE == "release" -> BuildType.RELEASE
            BuildConfig.BUILD_TYPE == "rc" -> BuildType.RC
            else -> BuildType.DEBUG
        }

    override val venturePath: String
        get() = context.getString(R.string.venture_path)

    override val verticalWhiteLogoPath: String
        get() = context.getString(R.string.vertical_white_logo_path)

    override val complianceSmallLogoPath: String
        get() = context.getString(R.string.compliance_small_logo_path)

    override val provinceOrState: String
        get() = context.getString(R.string.province_or_state)

    override val horizontalRedLogoPath: String
        get() = context.getString(R.string.horizontal_bally_red_logo_path)

    override val versionInfo: ClientVersionInfo
        get() {
            return try {
                // getLongVersionCode puts versionCodeMajor in the upper 32 bits, and toInt keeps
                // only the lower 32 bits, which hold the plain versionCode.
                val (versionName, versionCode) = context.packageManager.getPackageInfoCompat(
                    context.packageName, 0
                ).run { versionName to PackageInfoCompat.getLongVersionCode(this).toInt() }
                ClientVersionInfo(versionName, versionCode)
            } catch (e: PackageManager.NameNotFoundException) {
                timber.log.Timber.e(e)
                // If the package lookup fails, the error is logged and the name and code compiled
                // into BuildConfig are reported.
                ClientVersionInfo(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE)
            }
        }

    override val complianceLogoPath: String
        get() = context.getString(R.string.compliance_logo_path)

    override val bannerPath: String
        get() = context.getString(R.string.banner_path)

    /**
     * Both tab switches query the app feature set on each access.
     */
    override val isSportsTabEnabled: Boolean
        get() = FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.SPORTS_TAB)

    override val isCasinoEnabled: Boolean
        get() = FeatureFlags2.getAppFeatures(sdk).isEnabled(AppFeatures.CASINO)

    override val isReleaseBuild: Boolean
        get() = BuildConfig.BUILD_TYPE == "release"

    override val isRcBuild: Boolean
        get() = BuildConfig.BUILD_TYPE == "rc"

    override val isPelveDexRequired: Boolean
        get() = sdk.getAccountConfig().isEnabled(AccountFeatures.OTP_SETUP_REQUIRED)

    /**
     * A null vertical means none has been chosen, so this is false and hasVerticalSelected is
     * false too.
     */
    override val isSportsVertical: Boolean
        get() = verticalPreferenceProvider.vertical == VerticalType.SPORTS

    override val hasVerticalSelected: Boolean
        get() = verticalPreferenceProvider.vertical != null

    /**
     * Only WHITE selects the white logo; every other color gets the red one.
     */
    override fun getLogoPath(color: ProductLogoColor): String =
        if (color == ProductLogoColor.WHITE) context.getString(R.string.horizontal_white_logo_path)
        else context.getString(R.string.horizontal_red_logo_path)

    /**
     * The first argument of the geolocation result messages: "state" or "province".
     */
    override fun getMessageArgument(): String = provinceOrState

    /**
     * The geolocation checks read the geolocation feature set and the single-state offline flag
     * (set from the fetched state list) on each call.
     */
    override fun isLocationEnabled(): Boolean = sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING)

    /**
     * Multiple states are reported exactly when the offline SINGLE_STATE flag is off.
     * isConfirmationSkipped negates this, so it is true only for a single-state setup.
     */
    override fun hasMultipleStates(): Boolean =
        !CoreOfflineConfig.getOfflineConfig(sdk).isEnabled(CoreOfflineFeatures.SINGLE_STATE)

    /**
     * allowUsersToChangeState and isSelectionEnabled read the same STATE_SELECTOR flag, and
     * isLocationEnabled and isFenceEnabled both read GEO_FENCING, so each pair always agrees.
     */
    override fun allowUsersToChangeState(): Boolean = sdk.geolocationFeature.isEnabled(GeoLocationFeatures.STATE_SELECTOR)

    override fun isFenceEnabled(): Boolean = sdk.geolocationFeature.isEnabled(GeoLocationFeatures.GEO_FENCING)

    override fun isSelectionEnabled(): Boolean = sdk.geolocationFeature.isEnabled(GeoLocationFeatures.STATE_SELECTOR)

    override fun isConfirmationSkipped(): Boolean = !hasMultipleStates()

    /**
     * onStop, onLaunch and clearSession have empty bodies, so calling them has no effect here.
     */
    override fun onStop() {

    }

    override fun onLaunch() {
    }

    override fun clearSession() {
    }
}
