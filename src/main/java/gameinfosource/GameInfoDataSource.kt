package gameinfosource

import app.carousel.Result
import game.info.GameInfoEntity

/**
 * One game's info, mapped for the game info screen.
 */
interface GameInfoDataSource {
    suspend fun getGameInfo(gameId: String): Result<GameInfoEntity?>
}
