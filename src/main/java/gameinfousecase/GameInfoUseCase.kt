package gameinfousecase

import game.info.GameInfoEntity

/**
 * One game's info; throws when it could not be had.
 */
interface GameInfoUseCase {
    suspend operator fun invoke(gameId: String): GameInfoEntity
}
