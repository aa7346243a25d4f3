/*
 * Adds a flag that is true when a cached section has games but no slides; null lists count as
 * empty.
 */
package app.casino.sections

import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache

object CasinoSectionUtils {
    val CasinoGameSectionCache.hasGamesOnly: Boolean
        get() = !games.isNullOrEmpty() && slides.isNullOrEmpty()

}
