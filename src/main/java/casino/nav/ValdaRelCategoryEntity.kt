/*
 * Describes a category by id, name, title and url; availability may be null.
 */
package casino.nav

data class ValdaRelCategoryEntity(
    val id: String,
    val name: String,
    val title: String,
    val url: String,
    val availability: List<String>?
)
