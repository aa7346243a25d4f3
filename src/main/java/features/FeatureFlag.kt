package features

/**
 * One switchable feature; [key] is its "module/NAME" key in the remote features file (null when
 * the feature is only switched locally).
 */
interface FeatureFlag {
    val key: String?
}
