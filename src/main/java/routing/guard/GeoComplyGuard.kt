package routing.guard

import app.geolocation3.StorageHolder
import lm.RouteCheckResult
import lm.RouteCheckResult.RouteAllowed
import lm.RouteCheckResult.RouteBlocked
import com.velnedex.evlevo.routing.models.RouteRequirement
import routing2.RouteGuard

class GeoComplyGuard(private val velveTecStorage: StorageHolder) : RouteGuard {
    override fun getRequirement(): RouteRequirement {
        return RouteRequirement.GEO_COMPLY
    }

    /**
     * The route is allowed only while the last compliance check verified the location (the flag
     * the status manager keeps under "geo_comply_verified").
     */
    override fun resolveState(): RouteCheckResult {
        return if (velveTecStorage.storage.get<Boolean>("geo_comply_verified") == true) {
            RouteAllowed
        } else {
            RouteBlocked(RouteRequirement.GEO_COMPLY)
        }
    }
}
