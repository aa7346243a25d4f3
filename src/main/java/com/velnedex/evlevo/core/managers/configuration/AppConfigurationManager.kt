/*
 * Downloads each remote configuration document through the network client, turns it into a typed
 * model and keeps it in this manager's properties, which the AppConfigurationManager2 interface
 * exposes to the rest of the app. prepareStateAgnosticConfigs and prepareStateSpecificConfigs walk
 * the request lists from the remote configuration source and dispatch each request by its key to a
 * matching is…Fetched method. Each of those calls getConfig, which calls performNetworkRequest,
 * and stores the model only when the request succeeds. A few results are adjusted on the way:
 * image directories get the base URL in front, the state list is filtered by app version, and the
 * feature configuration is handed to the feature manager. A model property must not be read until
 * the run that fetches it has succeeded.
 */
package com.velnedex.evlevo.core.managers.configuration

import com.velnedex.evlevo.core.configuration.CoreFeatures
import com.velnedex.evlevo.core.configuration.offline.CoreOfflineFeatures
import com.velnedex.evlevo.core.managers.configuration.models.BallyGalvoLixConfiguration
import com.velnedex.evlevo.core.managers.configuration.models.XmppMessagesConfiguration
import com.velnedex.evlevo.features.configuration.remote.StateAgnosticRemoteAppConfiguration
import com.velnedex.evlevo.features.configuration.remote.StateSpecificRemoteAppConfiguration
import app.config.AdobeCampaignConfiguration
import app.config.CookieConsentConfiguration
import app.config.CurrencyConfiguration
import app.config.FeatureConfigurationResponse
import app.config.LittleManMenuConfiguration
import app.config.ManageMyDetailsConfiguration
import app.config.MenuElement
import app.config.OtpConfiguration
import app.config.SideMenuConfiguration
import app.config.StateConfirmingConfiguration
import app.config.StateInfo
import app.config.StateList
import app.config.VerticalSelectionConfiguration
import app.environment.EnvironmentProvider
import app.config4.CoreFeatureLookup
import footer.FooterConfig
import footer.FooterContentConfiguration
import onboarding.permission.GeoLocationConfiguration
import app.config5.AppConfigurationManager2
import app.config5.FeatureConfigurationManager2
import maps.MapUtils
import app.modules.ModuleRegistry
import core.offline.CoreOfflineConfig
import query.NetworkClient
import app.remoteconfig.ConfigurationKey
import app.remoteconfig.RemoteAppConfigSource
import app.remoteconfig.data.ConfigRequest
import net.sydalor.Result2
import trackingconfig.ResponseTrackingConfigRemote as TrackingConfiguration
import app.update.AppUpdateChecker
import app.update.UpdateChecker
import app.url.VersionComparator

/**
 * Most model properties are lateinit and stay unset until their fetcher succeeds, so reading one
 * earlier throws UninitializedPropertyAccessException. Both prepare methods write into the same
 * instance, and a later run overwrites values from an earlier one.
 */
class AppConfigurationManager(
    val network: NetworkClient,
    val remoteConfigurationProvider: RemoteAppConfigSource,
    val featureConfigurationManager: FeatureConfigurationManager2,
    val environmentProviderImpl: EnvironmentProvider,
    versionManager: AppUpdateChecker,
    val sdk: ModuleRegistry
) : AppConfigurationManager2 {
    /**
     * Exposes the constructor's AppUpdateChecker under the wider UpdateChecker type;
     * isStateListFetched casts it back to reach the installed version name.
     */
    val versionManager: UpdateChecker = versionManager

    //region Model vars definitions
    lateinit var cookieConsentConfiguration: CookieConsentConfiguration
    //endregion

    //region AppConfigurationContext
    override lateinit var configuration: FooterContentConfiguration
    /**
     * Set only by prepareStateSpecificConfigs, after its loop has finished, from the two side-menu
     * arrays below; the same holds for configuration and the three footer parts.
     */
    override lateinit var sideMenuConfiguration: SideMenuConfiguration
    override lateinit var littleManMenuConfiguration: LittleManMenuConfiguration
    override lateinit var geolocationConfiguration: GeoLocationConfiguration
    override lateinit var stateListConfiguration: StateList
    override lateinit var stateConfirmingConfiguration: StateConfirmingConfiguration
    override lateinit var otpConfiguration: OtpConfiguration
    override lateinit var manageMyDetailsConfiguration: ManageMyDetailsConfiguration
    override lateinit var verticalSelectionConfiguration: VerticalSelectionConfiguration
    override lateinit var ballyRewardConfiguration: BallyGalvoLixConfiguration
    override lateinit var xmppMessagesConfiguration: XmppMessagesConfiguration
    override lateinit var trackingConfiguration: TrackingConfiguration
    override lateinit var currencyConfig: CurrencyConfiguration
    override lateinit var adobeConfiguration: AdobeCampaignConfiguration
    //endregion


    //region Configuration vars
    //region FooterConfig
    lateinit var footerConfigs: FooterConfig
    /**
     * Together with footerConfigs and footerLocalisableConfigs, this is combined into
     * configuration once every state-specific request has succeeded.
     */
    lateinit var footerLinksConfigs: Map<String, String>
    lateinit var footerLocalisableConfigs: Map<String, String>
    //endregion FooterConfig

    //region SideMenuConfiguration
    lateinit var sideMenuLoggedOutConfigs: Array<MenuElement>
    /**
     * Filled by isLoggedInSideMenuFetched; the logged-out array comes from a request of the same
     * Array<MenuElement> type and differs only in which property it fills.
     */
    lateinit var sideMenuLoggedInConfigs: Array<MenuElement>
    //endregion SideMenuConfiguration
    //endregion

    //region Fetching app configuration procedures
    suspend fun isLittleManMenuConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: LittleManMenuConfiguration? =
            getConfig(requestModel, LittleManMenuConfiguration::class.java)
        // Every fetcher of this shape stores only on success. On failure it returns false and
        // leaves any value stored by an earlier run untouched.
        coreResponse?.let { littleManMenuConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isLoggedInSideMenuFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: Array<MenuElement>? =
            getConfig(requestModel, Array<MenuElement>::class.java)
        coreResponse?.let { sideMenuLoggedInConfigs = coreResponse }
        return coreResponse != null
    }

    suspend fun isLoggedOutSideMenuFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: Array<MenuElement>? =
            getConfig(requestModel, Array<MenuElement>::class.java)
        coreResponse?.let { sideMenuLoggedOutConfigs = coreResponse }
        return coreResponse != null
    }

    suspend fun isManageMyDetailsConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: ManageMyDetailsConfiguration? =
            getConfig(requestModel, ManageMyDetailsConfiguration::class.java)
        coreResponse?.let { manageMyDetailsConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isOTPConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: OtpConfiguration? =
            getConfig(requestModel, OtpConfiguration::class.java)
        coreResponse?.let { otpConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isStateConfirmingConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: StateConfirmingConfiguration? =
            getConfig(requestModel, StateConfirmingConfiguration::class.java)
        coreResponse?.let {
            // The image directory is stored with the base URL prepended by plain concatenation, so
            // no slash is added or removed between the two parts.
            stateConfirmingConfiguration =
                coreResponse.copy(
                    imageDirectory = environmentProviderImpl.getBaseUrl() + coreResponse.imageDirectory
                )
        }
        return coreResponse != null
    }

    suspend fun isStateListFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: StateList? = getConfig(requestModel, StateList::class.java)
        coreResponse?.let {
            val states: MutableList<StateInfo> = ArrayList()
            // Builds a new list rather than editing the response; states are kept in their
            // original order.
            for (state in coreResponse.states) {
                // States without a minimum app version are always kept
                val minAppVersion = state.androidMinAppVersion
                // A state is kept when compareVersions, given the minimum version and the
                // installed version name, returns zero or a positive number. The cast holds
                // because the property was assigned from the AppUpdateChecker constructor
                // argument.
                if (minAppVersion == null ||
                    VersionComparator.compareVersions(
                        minAppVersion,
                        (versionManager as AppUpdateChecker).provider.versionInfo.name
                    ) >= 0
                ) {
                    states.add(state)
                }
            }

            stateListConfiguration = StateList(states)
            // Marks the offline module as single-state exactly when one state survives the filter.
            // For example, three states with two filtered out sets it to true, while zero or two
            // survivors set it to false.
            ModuleRegistry.setModuleFlag(
                CoreOfflineConfig.getOfflineConfig(sdk),
                CoreOfflineFeatures.SINGLE_STATE,
                stateListConfiguration.states.size == 1
            )
        }
        return coreResponse != null
    }

    suspend fun isTrackingConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: TrackingConfiguration? =
            getConfig(requestModel, TrackingConfiguration::class.java)
        coreResponse?.let { trackingConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isVerticalSelectionConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: VerticalSelectionConfiguration? =
            getConfig(requestModel, VerticalSelectionConfiguration::class.java)
        coreResponse?.let {
            // Both image directories are made absolute by plain concatenation with the base URL.
            verticalSelectionConfiguration =
                coreResponse.copy(
                    imageDirectory = environmentProviderImpl.getBaseUrl() + coreResponse.imageDirectory,
                    imageBgDirectory = environmentProviderImpl.getBaseUrl() + coreResponse.imageBgDirectory
                )
        }
        return coreResponse != null
    }

    suspend fun isXmppMessagesFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: XmppMessagesConfiguration? =
            getConfig(requestModel, XmppMessagesConfiguration::class.java)
        coreResponse?.let { xmppMessagesConfiguration = coreResponse }
        return coreResponse != null
    }
    //endregion

    //region Async | Network requests
    suspend fun <T> performNetworkRequest(url: String, clazz: Class<T>): Result2<T> {
        // Returns the Result2 from the client unchanged; callers decide how to treat failures.
        return network.request(url, clazz).response
    }
    //endregion

    //region Async | Fetching app configuration procedures
    override suspend fun prepareStateAgnosticConfigs(): Boolean {
        // Requests run one at a time in the provider's order. The first false return stops the
        // loop, and configurations stored before that point are kept.
        for (requestModel in remoteConfigurationProvider.stateAgnosticConfigurations()) {
            val configurationKey: ConfigurationKey = requestModel.configurationKey
            val result: Boolean = when (configurationKey) {
                StateAgnosticRemoteAppConfiguration.GEOLOCATION_CONFIG -> {
                    // Geolocation, state list, state confirming and vertical selection fail this
                    // run when their request fails.
                    isGeolocationConfigFetched(requestModel)
                }

                StateAgnosticRemoteAppConfiguration.STATE_LIST -> {
                    isStateListFetched(requestModel)
                }

                StateAgnosticRemoteAppConfiguration.FEATURE_CONFIG -> {
                    // This branch never fails the run, because isFeatureConfigFetched returns true
                    // even when nothing was fetched.
                    isFeatureConfigFetched(requestModel)
                }

                StateAgnosticRemoteAppConfiguration.STATE_CONFIRMING_CONFIG -> {
                    isStateConfirmingConfigFetched(requestModel)
                }

                StateAgnosticRemoteAppConfiguration.VERTICAL_SELECTION_CONFIG -> {
                    isVerticalSelectionConfigFetched(requestModel)
                }

                StateAgnosticRemoteAppConfiguration.CURRENCY_CONFIG -> {
                    // Fails the run only on a Result2.Error, unlike the getConfig-based fetchers,
                    // which fail on any non-success result.
                    isCurrencyConfigFetched(requestModel)
                }

                else -> {
                    // Keys with no branch here count as success, so the loop carries on past them.
                    true
                }
            }

            if (!result) {
                return false
            }
        }
        return true
    }

    override suspend fun prepareStateSpecificConfigs(): Boolean {
        // Same early-exit rule as the state-agnostic loop. The footer and side-menu models are
        // assembled only after every request has passed.
        for (requestModel in remoteConfigurationProvider.stateSpecificConfigurations()) {
            when (requestModel.configurationKey) {
                StateSpecificRemoteAppConfiguration.FOOTER_CONFIG -> {
                    if (!isFooterConfigFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.FOOTER_LINKS_CONFIG -> {
                    if (!isFooterLinkConfigFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.FOOTER_LOCALISABLE_CONFIG -> {
                    if (!isFooterLocalisableFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.LOGGED_IN_SIDE_MENU_CONFIG -> {
                    if (!isLoggedInSideMenuFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.LOGGED_OUT_SIDE_MENU_CONFIG -> {
                    if (!isLoggedOutSideMenuFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.COOKIE_CONSENT_CONFIG -> {
                    if (!isCookieConsentConfigFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.OTP_CONFIG -> {
                    // Fetched only when the OTP core feature is enabled. If it is disabled or no
                    // lookup is found, the request is skipped without failing and otpConfiguration
                    // stays unset.
                    if (CoreFeatureLookup.from(sdk)?.isEnabled(CoreFeatures.OTP) == true) {
                        if (!isOTPConfigFetched(requestModel)) {
                            return false
                        }
                    }
                }

                StateSpecificRemoteAppConfiguration.LITTLE_MAN_MENU_CONFIG -> {
                    if (!isLittleManMenuConfigFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.MANAGE_MY_DETAILS_CONFIG -> {
                    // Same gating as OTP: skipped without failing unless MANAGE_MY_DETAILS is
                    // enabled.
                    if (CoreFeatureLookup.from(sdk)?.isEnabled(
                            CoreFeatures.MANAGE_MY_DETAILS
                        ) == true
                    ) {
                        if (!isManageMyDetailsConfigFetched(requestModel)) {
                            return false
                        }
                    }
                }

                StateSpecificRemoteAppConfiguration.BALLY_REWARD_CONFIG -> {
                    if (!isBallyRewardConfigFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.XMPP_MESSAGES -> {
                    if (!isXmppMessagesFetched(requestModel)) {
                        return false
                    }
                }

                StateSpecificRemoteAppConfiguration.TRACKING_CONFIG -> {
                    // One request path is deserialized twice, first as the tracking model and then
                    // as the campaign model. The second request is sent only if the first
                    // succeeds.
                    if (!isTrackingConfigFetched(requestModel)) {
                        return false
                    }
                    if (!isAdobeConfigFetched(requestModel)) {
                        return false
                    }
                }

                else -> {}
            }
        }


        // Needs all three footer parts to be set, by this run or an earlier one. If the request
        // list lacked one of their keys and none was stored before, this line throws
        // UninitializedPropertyAccessException.
        configuration = FooterContentConfiguration(
            footerConfigs,
            footerLinksConfigs,
            footerLocalisableConfigs
        )

        // Likewise, needs both side-menu arrays to be set already, or this throws.
        val loggedInConfigs = sideMenuLoggedInConfigs
        sideMenuConfiguration = SideMenuConfiguration(
            sideMenuLoggedOutConfigs,
            loggedInConfigs
        )
        return true
    }
    //endregion

    suspend fun <T> getConfig(requestModel: ConfigRequest, clazz: Class<T>): T? {
        // Turns every non-success Result2 into null, so callers only see whether data arrived,
        // never why it failed.
        val result: Result2<T> = performNetworkRequest(requestModel.path, clazz)
        if (result is Result2.Success) {
            return (result as Result2.Success).data
        }
        return null
    }

    suspend fun isAdobeConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: AdobeCampaignConfiguration? =
            getConfig(requestModel, AdobeCampaignConfiguration::class.java)
        coreResponse?.let { adobeConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isBallyRewardConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: BallyGalvoLixConfiguration? =
            getConfig(requestModel, BallyGalvoLixConfiguration::class.java)
        coreResponse?.let { ballyRewardConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isCookieConsentConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: CookieConsentConfiguration? =
            getConfig(requestModel, CookieConsentConfiguration::class.java)
        coreResponse?.let { cookieConsentConfiguration = coreResponse }
        return coreResponse != null
    }

    suspend fun isCurrencyConfigFetched(requestModel: ConfigRequest): Boolean {
        val result: Result2<CurrencyConfiguration> =
            performNetworkRequest(requestModel.path, CurrencyConfiguration::class.java)
        // Any result that is neither Success nor Error leaves currencyConfig as it was and still
        // returns true.
        if (result is Result2.Success) {
            val response: CurrencyConfiguration = (result as Result2.Success).data
            currencyConfig = response
        } else if (result is Result2.Error) {
            return false
        }
        return true
    }

    suspend fun isFeatureConfigFetched(model: ConfigRequest): Boolean {
        val coreResponse: FeatureConfigurationResponse? =
            getConfig(model, FeatureConfigurationResponse::class.java)
        // Features are updated only on success; a failed or missing response is ignored and still
        // reported as fetched.
        coreResponse?.let { featureConfigurationManager.updateFeatures(coreResponse) }
        return true
    }

    suspend fun isFooterConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: FooterConfig? = getConfig(requestModel, FooterConfig::class.java)
        coreResponse?.let { footerConfigs = coreResponse }
        return coreResponse != null
    }

    suspend fun isFooterLinkConfigFetched(requestModel: ConfigRequest): Boolean {
        // The response is deserialized as an untyped map, and MapUtils.copyOf stores it as
        // Map<String, String>. The localisable fetcher below works the same way.
        val coreResponse: Map<*, *>? = getConfig(requestModel, MutableMap::class.java)
        coreResponse?.let {
            footerLinksConfigs = MapUtils.copyOf<String, String>(coreResponse)
        }
        return coreResponse != null
    }

    suspend fun isFooterLocalisableFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: Map<*, *>? = getConfig(requestModel, MutableMap::class.java)
        coreResponse?.let {
            footerLocalisableConfigs = MapUtils.copyOf<String, String>(coreResponse)
        }
        return coreResponse != null
    }

    suspend fun isGeolocationConfigFetched(requestModel: ConfigRequest): Boolean {
        val coreResponse: GeoLocationConfiguration? =
            getConfig(requestModel, GeoLocationConfiguration::class.java)
        // Reached from the state-agnostic loop; a failure here stops that run before any later
        // agnostic request.
        coreResponse?.let { geolocationConfiguration = coreResponse }
        return coreResponse != null
    }
}
