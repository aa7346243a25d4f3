package app.carousel

/**
 * A lobby category as the menu shows it: its id, titles, icons and link.
 */
data class CategoryEntity(
    val categoryId: String,
    val name: String,
    val title: String,
    val icons: List<IconEntity>,
    val url: String,
    val background: BackgroundEntity,
    val slug: String,
)
