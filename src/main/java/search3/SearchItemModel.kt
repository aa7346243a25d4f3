/*
 * Search result row: id, header, subtitle and an optional image URL.
 */
package search3

data class SearchItemModel(
    val id: String,
    val imageUrl: String?,
    val header: String,
    val subtitle: String
)
