/*
 * Unwraps the category data source's Result into a plain list of categories, for callers that
 * expect exceptions instead of Result values.
 */
package com.velnedex.evlevo.casino.lobby.domain.usecase

import app.carousel.CategoryEntity
import app.carousel.Result
import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import app.account.CategoryDataSource
import app.datasource.CategoryListUseCase

internal class GetCategoryListUseCase(
    private val dataSource: CategoryDataSource
) : CategoryListUseCase {
    override suspend fun getCategoryList(): List<CategoryEntity> {
        return when (val result = dataSource.getCategories()) {
            is Result.Success -> {
                result.entity
            }
            is Result.Fail -> {
                // Only the message text is passed on, not the error object itself.
                throw CasinoApiException(result.error.message)
            }
        }
    }
}
