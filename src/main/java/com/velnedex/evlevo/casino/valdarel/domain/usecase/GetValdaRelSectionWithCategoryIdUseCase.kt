/*
 * Returns the sections for a category from the data source and turns a failed Result into an
 * exception.
 */
package com.velnedex.evlevo.casino.valdarel.domain.usecase

import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import datasource.ValdaRelDataSource
import casino.nav.ValdaRelSection
import app.carousel.Result
import app.profile.ValdaRelSectionUseCase

class GetValdaRelSectionWithCategoryIdUseCase(
    private val dataSource: ValdaRelDataSource
) : ValdaRelSectionUseCase {

    override suspend fun execute(categoryId: String): List<ValdaRelSection> {
        // A Fail result is thrown as CasinoApiException with the error's message, so callers catch
        // it instead of checking Result.
        return when(val result = dataSource.getSection(categoryId)) {
            is Result.Success -> result.entity
            is Result.Fail -> throw CasinoApiException(result.error.message)
        }
    }
}
