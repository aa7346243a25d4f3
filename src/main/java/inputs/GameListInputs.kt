package inputs

import casino.nav.ValdaRelCasinoGameEntity

/**
 * Inputs of the in-game nav sheet.
 */
interface GameListInputs {
    fun onHomeClick()

    fun onBackClick()

    fun onCloseClick()

    fun onCategoryClick(position: Int, categoryId: String)

    fun onCashGameClick(game: ValdaRelCasinoGameEntity)
}
