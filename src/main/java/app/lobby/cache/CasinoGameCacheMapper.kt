/*
 * Converts lobby model objects into their cache counterparts so sections and games can be stored
 * and later rebuilt. toSectionCache walks a section's games, slides, style, carousel and layout.
 * It hands each game to toGameCache and each carousel to toCarouselCache, which in turn relies on
 * the customs and settings converters. Nested objects are built only when the source value is
 * present, and absent ones stay null.
 */
package app.lobby.cache

import com.velnedex.evlevo.casino.lobby.data.model.CasinoGame
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGamesCarousel
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameLayoutCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSizeCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGamesCarouselCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoSlideCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.SectionStyleCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.StyleCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.VisibilityCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.WebComponentDataCache

/**
 * Arguments are positional, so their order must follow the CasinoGameCache constructor, and
 * swapping two fields of the same type would compile yet store values in the wrong slots.
 */
fun toGameCache(game: CasinoGame) =
    CasinoGameCache(
        game.title,
        game.sectionTitle,
        game.name,
        game.sectionId,
        game.gameSkin,
        game.size?.let { CasinoGameSizeCache(it.wide, it.tall) },
        null,
        game.realUrl,
        game.representativeColor,
        game.progressiveBackgroundColor,
        game.imgUrlPattern,
        game.fullImageUrl,
        game.webComponentData?.let { WebComponentDataCache(it.name, it.location, it.attributes) },
        game.isProgressiveJackpot,
        game.sectionName,
        game.position,
        game.dfgWeeklyImgUrlPattern,
        game.categoryName,
        game.loggedOutImgUrlPattern,
        game.videoUrlPattern
    )

/**
 * A null games or slides list stays null, while an empty one yields an empty list; for example, a
 * section with three games produces three CasinoGameCache entries in the same order.
 */
fun toSectionCache(section: CasinoGameSection) =
    CasinoGameSectionCache(
        section.title,
        section.sectionId,
        section.name,
        section.games?.map { toGameCache(it) },
        section.slides?.map { CasinoSlideCache(it.image, it.representativeColor, it.link, it.bucketType, it.name) },
        section.href,
        section.image,
        section.webComponentData?.let { WebComponentDataCache(it.name, it.location, it.attributes) },
        section.style?.let { SectionStyleCache(it.main?.let { main -> StyleCache(main.backgroundImage, main.backgroundColor, main.titleColor) }) },
        section.carousel?.toCarouselCache(),
        section.videoUrl,
        section.layout?.let {
            // The layout's own carousel goes through the same toCarouselCache converter as the
            // section carousel.
            CasinoGameLayoutCache(
                it.carousel?.toCarouselCache(),
                it.show?.let { show -> VisibilityCache(show.loggedIn, show.loggedOut) },
                it.type,
                it.jackpots
            )
        },
        section.subtitle,
        section.gameSkin
    )

fun CasinoGamesCarousel.toCarouselCache() =
    CasinoGamesCarouselCache(withHover, customs?.toCustomsCache(), settings?.toSettingsCache())
