/*
 * Fetches the sections of one category by id from the category data source and unwraps the Result.
 * Success yields the section list, and failure becomes a thrown CasinoApiException.
 */
package com.velnedex.evlevo.casino.lobby.domain.usecase

import app.carousel.Result
import app.carousel.SectionEntity
import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import app.account.CategoryDataSource
import app.datasource.SectionWithCategoryIdUseCase

internal class GetSectionWithCategoryIdUseCase(
    private val dataSource: CategoryDataSource
) : SectionWithCategoryIdUseCase {
    override suspend fun getSectionsWithCategoryId(categoryId: String): List<SectionEntity> {
        // categoryId is passed through as given, with no check here.
        return when (val result = dataSource.getSections(categoryId)) {
            is Result.Success -> {
                result.entity
            }
            is Result.Fail -> {
                throw CasinoApiException(result.error.message)
            }
        }
    }
}
