package fm

/**
 * The attribution library's key and whether events are tracked for production.
 */
interface TrackingAppConfigurationProvider {
    val devKey: String

    val isProduction: Boolean
}
