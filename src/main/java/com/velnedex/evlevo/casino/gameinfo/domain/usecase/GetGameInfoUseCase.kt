/*
 * Unwraps the data source's Result into a GameInfoEntity, throwing GameInfoException when the
 * result fails, holds a null entity, or is any other Result kind.
 */
package com.velnedex.evlevo.casino.gameinfo.domain.usecase

import app.carousel.Result
import com.velnedex.evlevo.casino.gameinfo.domain.exception.GameInfoException
import gameinfosource.GameInfoDataSource
import game.info.GameInfoEntity
import app.auth.GetGameInfoUseCase2

class GetGameInfoUseCase(
    private val dataSource: GameInfoDataSource
) : GetGameInfoUseCase2 {
    override suspend operator fun invoke(gameId: String): GameInfoEntity {
        val gameInfoState = dataSource.getGameInfo(gameId)

        if (gameInfoState is Result.Success) {
            // A Success with a null entity counts as a failure.
            return gameInfoState.entity
                ?: throw GameInfoException("Game info data is null")
        }

        if (gameInfoState is Result.Fail) {
            throw GameInfoException(gameInfoState.error.message)
        }

        // Reached for any Result that is neither Success nor Fail.
        throw GameInfoException("Game info data is null")
    }
}
