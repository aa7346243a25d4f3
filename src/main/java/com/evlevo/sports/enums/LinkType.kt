/*
 * fromString looks up an entry by exact, case-sensitive path in a map built once, and returns null
 * for unknown paths.
 */
package com.evlevo.sports.enums

enum class LinkType(val path: String) {
    Sport("sport"),
    Region("region"),
    Competition("competition"),
    SGPHub("sgp-hub"),
    BallySports("ballysports");

    companion object {
        private val map = values().associateBy(LinkType::path)
        fun fromString(path: String): LinkType? = map[path]
    }
}
