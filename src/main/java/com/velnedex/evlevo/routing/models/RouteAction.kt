/*
 * Bundles nullable route-outcome callbacks, each defaulting to a no-op, and failure receives a
 * RouteRequirement.
 */
package com.velnedex.evlevo.routing.models

data class RouteAction(
    val success: (() -> Unit)? = {},
    val failure: ((RouteRequirement) -> Unit)? = {},
    val inProgress: (() -> Unit)? = {},
    val defaultAction: (() -> Unit)? = {}
)
