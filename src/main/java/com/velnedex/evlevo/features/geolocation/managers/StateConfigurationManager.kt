/*
 * Switches the app's configuration to a selected state. It resolves the CDN environment from the
 * build type and the stored environment, points the provider at the state's static-asset URL for
 * that environment, then runs prepareConfigs and returns false if that fails. On success it picks
 * an environment when none is stored or forceUpdate is set. It then sets the web CDN URL and
 * returns the result of prepareStateSpecificConfigs.
 */
package com.velnedex.evlevo.features.geolocation.managers

import app.config5.AppConfigurationManager2
import app.config5.EnvironmentConfigurationManager2
import app.environment.EnvironmentProvider
import app.geolocation3.StateConfiguration
import client.AppConfigurationProvider
import com.velnedex.evlevo.corecontract.CDNEnvironmentType
import com.velnedex.evlevo.corecontract.EnvironmentType
import com.velnedex.evlevo.features.geolocation.models.GeoState

class StateConfigurationManager(
    private val environmentConfigurationManager: EnvironmentConfigurationManager2,
    private val environmentProvider: EnvironmentProvider,
    private val appConfigurationManager: AppConfigurationManager2,
    private val appConfigurationProvider: AppConfigurationProvider
) : StateConfiguration {

    override suspend fun onStateSelected(state: GeoState, forceUpdate: Boolean): Boolean {
        val environment = environmentProvider.getStoredEnvironment()
        // first throws if the state list has no entry named like state.stateName.
        val stateInfo = appConfigurationManager.stateListConfiguration.states.first {
            it.name == state.stateName
        }.staticAssets
        // The CDN URL must be set before prepareConfigs, which runs against it.
        val cdnEnvironment = CDNEnvironmentType.CDNEnvironmentResolver.resolve(appConfigurationProvider.buildType, environment?.name)
        val cdnUrl = when(cdnEnvironment) {
            CDNEnvironmentType.PP -> stateInfo.pp22
            CDNEnvironmentType.INT -> stateInfo.int10
            CDNEnvironmentType.CRT -> stateInfo.crt00
            CDNEnvironmentType.LIVE -> stateInfo.live
        }
        // A slash is always appended, so a stored value "a" is set as "a/".
        environmentProvider.setStateSpecificCdnUrl("${cdnUrl}/")
        val isConfigured = environmentConfigurationManager.prepareConfigs()
        val currentEnvironment = environmentProvider.getStoredEnvironment()
        if (isConfigured) {
            if (currentEnvironment == null || forceUpdate) {
                val internalBuilds = EnvironmentType.internalBuildTypes
                val buildType = appConfigurationProvider.buildType
                // Internal builds use the state's own environment, falling back to LIVE when
                // stateEnvironments has no entry for it; every other build gets LIVE.
                val environmentType = if (internalBuilds.contains(buildType)) {
                    EnvironmentType.stateEnvironments[state.stateName]
                } else {
                    null
                } ?: EnvironmentType.LIVE
                environmentProvider.selectEnvironment(environmentType.code)
            }
            // The environment is read again because selectEnvironment may have changed the stored
            // one.
            val environmentResult = environmentProvider.getStoredEnvironment()
            val liveWebUrl = appConfigurationManager.stateListConfiguration.states.first {
                it.name == state.stateName
            }.staticAssets.let { stateStaticAssets ->
                val cdnEnvType = CDNEnvironmentType.CDNEnvironmentResolver.resolve(appConfigurationProvider.buildType, environmentResult?.name)
                // Only a LIVE CDN environment uses the state's liveweb asset. Otherwise, or if
                // that asset is null, the provider's getCdnUrlForEnvironment is used.
                when(cdnEnvType) {
                    CDNEnvironmentType.LIVE -> stateStaticAssets.liveweb
                    else -> null
                }
            } ?: environmentProvider.getCdnUrlForEnvironment()
            environmentProvider.setWebCdnUrl(liveWebUrl)
            return appConfigurationManager.prepareStateSpecificConfigs()
        } else {
            return false
        }

    }
}
