package app.carousel

/**
 * One slide banner: its image, background colour and link, and the names it is tracked by.
 */
data class CasinoSlideEntity(
    val image: String? = null,
    val representativeColor: Int? = null,
    val link: String? = null,
    val bucketType: String? = null,
    val ga4SectionName: String? = null
)
