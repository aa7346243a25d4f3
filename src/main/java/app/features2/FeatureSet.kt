package app.features2

class FeatureSet(
    val name: String,
    featureMap: Map<out FeatureFlag, Boolean>,
) {
    /**
     * Copied into a new mutable map, so edits here never reach the caller's map.
     */
    val featureMap = featureMap.toMutableMap()
}
