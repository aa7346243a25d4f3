/*
 * A named set of feature flags, in which any flag absent from the map reads as disabled.
 */
package app.features2

import features.FeatureFlag

class FeatureSet(
    val name: String,
    featureMap: Map<out FeatureFlag, Boolean>,
) {
    val featureMap = featureMap.toMutableMap()

    fun isEnabled(flag: FeatureFlag): Boolean = featureMap[flag] == true
}
