package usecase

import app.carousel.LastPlayedGameItemEntity

/**
 * The games the last-played bar can show.
 */
interface LastPlayedGamesUseCase {
    suspend fun getLastPlayedGames(): List<LastPlayedGameItemEntity>
}
