/*
 * Applies remote feature switches to every module registered in ModuleRegistry, letting a locally
 * stored override win over the server value.
 */
package com.velnedex.evlevo.core.managers.configuration

import app.config5.FeatureConfigurationManager2
import app.config.FeatureConfigurationResponse
import logging.Logger
import app.modules.ModuleRegistry
import persistence.KeyValueStorage

class FeatureConfigurationManager(
    private val sdk: ModuleRegistry,
    private val storage: KeyValueStorage,
) : FeatureConfigurationManager2 {
    /**
     * Local overrides are read from storage once, on first use; later changes to that entry are
     * not seen.
     */
    private val featureList: Map<String, Boolean>? by lazy {
        storage.get("local_feature_switching") as Map<String, Boolean>?
    }

    override fun updateFeatures(data: FeatureConfigurationResponse) {
        val geoState = storage["geo_state_selected"] as String? ?: ""
        sdk.moduleConfigs.forEach { moduleConfig ->
            val modules = data.moduleResponses.find { it.key == moduleConfig.name } ?: return@forEach
            moduleConfig.featureMap.forEach { feature ->
                val value = modules.featureResponses.find { feature.key.key == "${modules.key}/${it.name}" }
                val local = featureList?.get(feature.key?.toString())
                // Remote values are inverted when the stored geo state is in the exception list,
                // so "true" with that state listed turns the feature off.
                val isOn = local ?: value?.let {
                    val exceptionForGeo = it.exceptionList.contains(geoState)
                    val onFlag = it.value.toBoolean()
                    when (exceptionForGeo) {
                        true -> onFlag.not()
                        else -> onFlag
                    }
                }

                // Features with neither a local nor a remote value keep their current flag.
                if (isOn != null) {
                    Logger.log("Update feature : $moduleConfig -- $isOn -- ${feature.key}")
                    ModuleRegistry.setModuleFlag(moduleConfig, feature.key, isOn)
                }
            }
        }
    }
}
