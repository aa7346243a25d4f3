package app.carousel

/**
 * How a lobby section is laid out, and whether it shows for the current user ([isVisible]).
 */
sealed class CarouselSlide(open val isVisible: Boolean) {

    /** Not shown. */
    class HiddenTile : CarouselSlide(false)

    /** A plain grid of tiles. */
    data class DefaultTile(override val isVisible: Boolean) : CarouselSlide(isVisible)

    /** A paged carousel of tiles, sized by its [carousel] config. */
    data class CarouselTile(
        override val isVisible: Boolean,
        val isHalfSize: Boolean,
        val carousel: CasinoGamesCarouselEntity,
        val isStartAligned: Boolean
    ) : CarouselSlide(isVisible)

    /** A paged row of slide banners [height] high, one slide a page unless told otherwise. */
    data class SlideBannerTile(
        override val isVisible: Boolean,
        val height: Int,
        val numberOfColumns: Int = 1,
        val numberOfRows: Int = 1,
        val settings: SettingsConfig = SettingsConfig(true, 5000)
    ) : CarouselSlide(isVisible)

    /** A single banner [height] high. */
    data class BannerTile(override val isVisible: Boolean, val height: Float, val label: String) : CarouselSlide(isVisible)

    /** A daily-free-games section: its slide banner and its one-row games carousel. */
    data class DfgTile(
        override val isVisible: Boolean,
        val slideLayout: SlideBannerTile,
        val gamesLayout: CarouselTile
    ) : CarouselSlide(isVisible)

    /** An image banner sized by its image. */
    data class ImageBannerTile(override val isVisible: Boolean, val label: String) : CarouselSlide(isVisible)
}
