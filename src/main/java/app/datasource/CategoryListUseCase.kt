package app.datasource

import app.carousel.CategoryEntity

/**
 * The lobby's categories, for the menu.
 */
interface CategoryListUseCase {
    suspend fun getCategoryList(): List<CategoryEntity>
}
