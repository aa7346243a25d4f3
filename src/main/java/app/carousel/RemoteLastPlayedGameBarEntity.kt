package app.carousel

/**
 * This class represents the configuration for the last played game bar.
 *
 * @property height The height of the game bar.
 * @property imageWidth The width of the game bar image.
 * @property backgroundColor The background color of the game bar.
 * @property titleTextColor The color of the title text in the game bar.
 * @property descTextColor The color of the description text in the game bar.
 * @property cornerRadius The corner radius of the game bar.
 * @property crossSize The size of the cross in the game bar.
 * @property spacerWidth The width of the spacer between images in the game bar.
 */
data class RemoteLastPlayedGameBarEntity(
    val height: Int? = null,
    val imageWidth: Int? = null,
    val backgroundColor: String? = null,
    val titleTextColor: String? = null,
    val descTextColor: String? = null,
    val cornerRadius: Int? = null,
    val crossSize: Double? = null,
    val spacerWidth: Int? = null
)
