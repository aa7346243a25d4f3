package app.carousel

/**
 * A section's carousel: its size and rows ([customs]) and auto-scroll ([settings]).
 */
data class CasinoGamesCarouselEntity(
    val enabled: Boolean = true,
    val customs: CarouselCustomsEntity?,
    val settings: SettingsConfig?
)
