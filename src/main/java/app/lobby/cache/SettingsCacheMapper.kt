/*
 * Converts carousel customs and settings into cache objects, with settings recursing through
 * responsive breakpoint entries.
 */
package app.lobby.cache

import com.velnedex.evlevo.casino.lobby.data.model.Customs
import com.velnedex.evlevo.casino.lobby.data.model.Settings
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSizeCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CustomsCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.ResponsiveCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.SettingsCache

fun Customs.toCustomsCache() =
    CustomsCache(enabled, itemsPerColumn, size?.let { CasinoGameSizeCache(it.wide, it.tall) })

/**
 * Each responsive entry converts its own settings by calling this function again, so nesting depth
 * follows the data. A null responsive list stays null, and an entry's customs is converted only
 * when present.
 */
fun Settings.toSettingsCache(): SettingsCache = SettingsCache(
    adaptiveHeight,
    arrows,
    autoplay,
    autoplaySpeed,
    dots,
    draggable,
    infinite,
    pauseOnFocus,
    pauseOnHover,
    slidesToScroll,
    slidesToShow,
    swipeToSlide,
    swipe,
    responsive?.map { ResponsiveCache(it.breakpoint, it.customs?.toCustomsCache(), it.settings.toSettingsCache()) }
)
