package app.carousel

/**
 * Entity for icon related configuration.
 *
 * @property url - icon asset url
 */
internal data class IconEntity(
    val url: String
)
