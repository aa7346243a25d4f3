package client

import com.velnedex.evlevo.corecontract.BuildType
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor

/**
 * The app's own build, version, brand paths and enabled verticals, with hooks for the app's
 * lifecycle.
 */
interface AppConfigurationProvider {
    val appName: String
    val buildType: BuildType
    val venturePath: String
    val verticalWhiteLogoPath: String
    val complianceSmallLogoPath: String
    val provinceOrState: String
    val horizontalRedLogoPath: String
    val versionInfo: ClientVersionInfo
    val complianceLogoPath: String
    val bannerPath: String
    val isSportsTabEnabled: Boolean
    val isCasinoEnabled: Boolean
    val isReleaseBuild: Boolean
    val isRcBuild: Boolean
    val isPelveDexRequired: Boolean
    val isSportsVertical: Boolean
    val hasVerticalSelected: Boolean

    /** Release builds take their configuration only from outside; the others get the developer shortcut. */
    val isExternalConfigEnabled: Boolean get() = isReleaseBuild

    /** The developer configuration screens are offered in every build but release ones. */
    val isDevConfigurationScreenAvailable: Boolean get() = !isReleaseBuild

    fun getLogoPath(color: ProductLogoColor): String

    fun getMessageArgument(): String

    fun isLocationEnabled(): Boolean

    fun hasMultipleStates(): Boolean

    fun allowUsersToChangeState(): Boolean

    fun isFenceEnabled(): Boolean

    fun isSelectionEnabled(): Boolean

    fun isConfirmationSkipped(): Boolean

    fun onStop()

    fun onLaunch()

    fun clearSession()

    /** Drops configuration values kept between reads; the app configuration keeps none. */
    fun clearCache() {}
}
