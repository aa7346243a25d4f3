/*
 * Unwraps the last-played data source's Result into a list of last played games. A failure becomes
 * a thrown CasinoApiException with the error's message.
 */
package com.velnedex.evlevo.casino.lobby.domain.usecase

import app.carousel.LastPlayedGameItemEntity
import app.carousel.Result
import com.velnedex.evlevo.casino.lobby.domain.exception.CasinoApiException
import app.account.LastPlayedDataSource
import usecase.LastPlayedGamesUseCase

class LastPlayedGameUseCase(
    private val dataSource: LastPlayedDataSource
) : LastPlayedGamesUseCase {
    override suspend fun getLastPlayedGames(): List<LastPlayedGameItemEntity> {
        return when (val result = dataSource.getLastPlayed()) {
            is Result.Success ->
                result.entity
            is Result.Fail -> {
                // Callers must catch this, because no empty-list fallback is returned on failure.
                throw CasinoApiException(result.error.message)
            }
        }
    }
}
