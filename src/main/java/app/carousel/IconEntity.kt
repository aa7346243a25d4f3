package app.carousel

/**
 * Entity for icon related configuration.
 *
 * @property url - icon asset url
 */
data class IconEntity(
    val url: String
)
