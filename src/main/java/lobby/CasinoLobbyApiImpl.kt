/*
 * Implements CasinoLobbyApi by sending every call through ApiClient.ApiRequester.request, using
 * the SDK's API client, an ApiRequest(null) and a fixed path, and parsing the reply into the given
 * response class. Paths are filled in from the session's memberId, the device platform label or
 * the id the caller passes.
 */
package lobby

import api.ApiClient
import api.ApiRequest
import app.http.Result as ApiResult
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGame
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.Category
import app.sdk.SharedSdk
import dfg.model.DfgGameWinners
import dfg.model.DynamicDFGamesList

class CasinoLobbyApiImpl(val sdk: SharedSdk) : CasinoLobbyApi {

    override suspend fun getCategories(): ApiResult<Array<Category>> = ApiClient.ApiRequester.request(
        client = sdk.apiClient(),
        request = ApiRequest(null),
        path = "api/gm/categories",
        responseType = Array<Category>::class.java
    )

    override suspend fun getRecommendedGames(): ApiResult<Array<CasinoGame>> {
        // Reads the current session snapshot. memberId is null when there is no session data, and
        // the string template then writes the text null into the path.
        val session = sdk.session().getSessionData().value
        val platformIdentifier = sdk.deviceInfo().platform().label
        val memberId = session?.memberId
        return ApiClient.ApiRequester.request(
            client = sdk.apiClient(),
            request = ApiRequest(null),
            path = "api/gm/games/recommended/$platformIdentifier/$memberId",
            responseType = Array<CasinoGame>::class.java
        )
    }

    /**
     * The category id and the device platform label both go into the path. For example, categoryId
     * 7 and label X give api/gm/sections/categories/7/platforms/X.
     */
    override suspend fun getCasinoGameSections(categoryId: String): ApiResult<Array<CasinoGameSection>> {
        return ApiClient.ApiRequester.request(
            client = sdk.apiClient(),
            request = ApiRequest(null),
            path = "api/gm/sections/categories/$categoryId/platforms/${sdk.deviceInfo().platform().label}",
            responseType = Array<CasinoGameSection>::class.java
        )
    }

    override suspend fun getDynamicGames(): ApiResult<DynamicDFGamesList> {
        val session = sdk.session().getSessionData().value
        val memberId = session?.memberId
        return ApiClient.ApiRequester.request(
            client = sdk.apiClient(),
            request = ApiRequest(null),
            path = "dynamic-dfgs/games/$memberId",
            responseType = DynamicDFGamesList::class.java
        )
    }

    /**
     * The id is appended unchanged after dynamic-dfgs/winners/.
     */
    override suspend fun getDynamicWinners(id: String): ApiResult<DfgGameWinners> {
        return ApiClient.ApiRequester.request(
            client = sdk.apiClient(),
            request = ApiRequest(null),
            path = "dynamic-dfgs/winners/$id",
            responseType = DfgGameWinners::class.java
        )
    }
}
