package lm

import com.velnedex.evlevo.routing.models.RouteRequirement

/**
 * A route the app recognises: the path [pattern] (a regular expression), its [category], the
 * [requirements] to meet before opening it (none when null) and an optional [query].
 */
data class RouteDefinition(
    val pattern: String,
    val category: String,
    val requirements: List<RouteRequirement>? = null,
    val query: String? = null,
)
