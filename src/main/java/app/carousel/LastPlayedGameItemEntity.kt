/*
 * Holds the last played game's names, image, demo link and cash link, all nullable.
 */
package app.carousel

data class LastPlayedGameItemEntity(
    val name: String?,
    val title: String?,
    val fullImageUrl: String?,
    val demoUrl: String?,
    val cashUrl: String?
)
