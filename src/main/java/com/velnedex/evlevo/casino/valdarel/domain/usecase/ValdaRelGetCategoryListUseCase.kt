/*
 * Returns the category list from the data source and throws CasinoApiException when the result is
 * a failure.
 */
package com.velnedex.evlevo.casino.valdarel.domain.usecase

import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import datasource.ValdaRelDataSource
import casino.nav.ValdaRelCategoryEntity
import app.carousel.Result
import app.profile.ValdaRelCategoryListUseCase

class ValdaRelGetCategoryListUseCase(private val dataSource: ValdaRelDataSource) : ValdaRelCategoryListUseCase {
    override suspend fun execute(): List<ValdaRelCategoryEntity> {
        // ValdaRelRepository declares a Result.Success return for this call, so with that data
        // source the Fail branch is never taken.
        return when(val result = dataSource.getCategoryList()) {
            is Result.Success -> result.entity
            is Result.Fail -> throw CasinoApiException(result.error.message)
        }
    }
}
