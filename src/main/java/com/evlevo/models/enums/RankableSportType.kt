/*
 * Three rankable levels: sport, competition and region.
 */
package com.evlevo.models.enums

enum class RankableSportType {
    Sport,
    Competition,
    Region
}
