/*
 * Section cache stages, set to BUILDING and then INITIALISED by LobbyCacheInitHandler.
 */
package com.velnedex.evlevo.casino.shared.data.cache

enum class SectionCacheState {
    EMPTY,
    BUILDING,
    INITIALISED,
}
