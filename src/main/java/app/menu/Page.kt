/*
 * Wraps a single image URL string as one page.
 */
package app.menu

data class Page(
    val imageUrl: String
)
