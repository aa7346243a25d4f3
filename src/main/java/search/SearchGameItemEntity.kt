/*
 * Holds one game search result with its section, image and visibility.
 */
package search

data class SearchGameItemEntity(
    val title: String?,
    val sectionTitle: String,
    val section: String?,
    val gameId: String,
    val fullImageUrl: String?,
    val isVisible: Boolean,
)
