package gameinfo

import app.http.Result as ApiResult
import gamedata.GameInfoDto

/**
 * Fetches one game's info by id.
 */
interface GameInfoSource {
    suspend fun fetchGameInfo(id: String): ApiResult<GameInfoDto>
}
