/*
 * Either Empty, or a category list together with an active index.
 */
package app.state

import casino.nav.ValdaRelCategoryEntity

sealed class MainState {
    object Empty : MainState()

    data class Main(val activeIndex: Int, val categories: List<ValdaRelCategoryEntity>) : MainState()
}
