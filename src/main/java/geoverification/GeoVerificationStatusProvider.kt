package geoverification

import app.geolocation.geolocationFeature
import app.modules.ModuleRegistry
import com.velnedex.evlevo.features.geolocation.config.GeoLocationFeatures
import com.velnedex.evlevo.routing.models.RouteRequirement
import lm.RouteCheckResult
import persistence.KeyValueStorage

/**
 * Whether the geo-verification requirement is met: always when geofencing is off, otherwise only
 * once a geofence check has passed and been stored.
 */
class GeoVerificationStatusProvider(
    private val sdk: ModuleRegistry,
    private val storage: KeyValueStorage,
) {
    suspend fun getGeoVerificationStatus(): RouteCheckResult {
        val geofencing = sdk.geolocationFeature.featureMap[GeoLocationFeatures.GEO_FENCING] == true
        val verified = storage.get<Boolean>(GEO_FENCING_VERIFIED) ?: false
        return if (!geofencing || verified) {
            RouteCheckResult.RouteAllowed
        } else {
            RouteCheckResult.RouteBlocked(RouteRequirement.GEO_VERIFICATION)
        }
    }

    private companion object {
        /** The flag GeoFencingStorage writes when a geofence check is saved. */
        const val GEO_FENCING_VERIFIED = "geo_fencing_verified"
    }
}
