package gameinfo

import gamedata.GameInfoDto
import app.settings.ApiClient
import api.ApiRequest
import api.ApiResult
import app.sdk.SharedSdk

/**
 * Fetches game info for one id; the id is appended to the path unescaped.
 */
class GameInfoApi(private val sdk: SharedSdk) : GameInfoSource  {
    override suspend fun fetchGameInfo(id: String): ApiResult<GameInfoDto> =
        ApiClient.request(sdk.apiClient(), ApiRequest(null), "api/gm/games/info/$id", GameInfoDto::class.java)
}
