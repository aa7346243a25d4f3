package app.datasource

import app.carousel.SectionEntity

/**
 * The sections of one lobby category.
 */
interface SectionWithCategoryIdUseCase {
    suspend fun getSectionsWithCategoryId(categoryId: String): List<SectionEntity>
}
