/*
 * The menu is either hidden or shows its items with one active index.
 */
package navigation2

import app.carousel.CategoryEntity

sealed class MenuState {
    object Hidden : MenuState()
    data class Main(val activeIndex: Int, val menuItems: List<CategoryEntity>) : MenuState()
}
