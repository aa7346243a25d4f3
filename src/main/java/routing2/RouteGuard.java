/*
 * Pairs a route requirement with a synchronous check returning RouteCheckResult.
 */
package routing2;

import lm.RouteCheckResult;

import com.velnedex.evlevo.routing.models.RouteRequirement;

public interface RouteGuard {
    RouteRequirement getRequirement();

    RouteCheckResult resolveState();
}
