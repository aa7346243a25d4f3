package app.carousel

/**
 * A category's background colour, as a colour name or hex string.
 */
data class BackgroundEntity(
    val color: String
)
