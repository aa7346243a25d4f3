package datasource

import app.carousel.Result
import casino.nav.ValdaRelCategoryEntity
import casino.nav.ValdaRelSection

/**
 * The in-game nav sheet's data: the sections of a category and the categories tagged for it.
 */
interface ValdaRelDataSource {
    suspend fun getSection(categoryId: String): Result<List<ValdaRelSection>>

    fun getCategoryList(): Result<List<ValdaRelCategoryEntity>>
}
