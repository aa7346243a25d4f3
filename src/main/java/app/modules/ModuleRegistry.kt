package app.modules

import features.FeatureFlag
import app.features2.FeatureSet
import logging.Logger

/**
 * Central registry for [FeatureSet] modules and their feature flags.
 *
 * This registry is responsible for:
 * - Providing access to configured modules by name
 * - Managing feature flags per module
 */
class ModuleRegistry(val moduleConfigs: List<FeatureSet>) {
    /**
     * Retrieves a [FeatureSet] by name.
     *
     * @param name the name of the module
     * @return the matching [FeatureSet]
     * @throws IllegalStateException if the module is not found
     */
    fun findModule(name: String): FeatureSet {
        // The first module with a matching name wins, so a duplicate name later in the list is
        // never returned.
        return moduleConfigs.firstOrNull { it.name == name }
            ?: throw IllegalStateException("$name not configured")
    }

    companion object {
        /**
         * Updates the enabled state of a feature flag for a given module.
         * Keys the module does not already contain are only logged.
         *
         * @param module the target module
         * @param key the feature flag key
         * @param flag the new enabled state
         */
        fun setModuleFlag(module: FeatureSet, key: FeatureFlag, flag: Boolean) {
            // Only existing keys are updated, so a module never gains a flag it was not configured
            // with.
            if (!module.featureMap.containsKey(key)) {
                Logger.log("This key $key doest not exists")
            } else {
                module.featureMap[key] = flag
            }
        }
    }
}
