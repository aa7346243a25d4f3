/*
 * Fetches one game's info by id through the shared SDK's API client, and returns the response as a
 * result typed to GameInfoDto.
 */
package gameinfo

import gamedata.GameInfoDto
import api.ApiClient
import api.ApiRequest
import app.http.Result as ApiResult
import app.sdk.SharedSdk

class GameInfoApi(private val sdk: SharedSdk) : GameInfoSource  {
    override suspend fun fetchGameInfo(id: String): ApiResult<GameInfoDto> =
        ApiClient.ApiRequester.request(sdk.apiClient(), ApiRequest(null), "api/gm/games/info/$id", GameInfoDto::class.java)
}
