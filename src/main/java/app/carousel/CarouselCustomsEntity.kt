package app.carousel

/**
 * Carousel rows and the resulting height and column count.
 */
data class CarouselCustomsEntity(
    val enabled: Boolean?,
    val rows: Int?,
    val size: Dimensions
)
