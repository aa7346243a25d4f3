/*
 * Declares the suspend calls for casino lobby data: categories, recommended games, per-category
 * sections, and dynamic games with their winners. Each call returns an ApiResult that wraps the
 * parsed response.
 */
package lobby

import app.http.Result as ApiResult
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGame
import com.velnedex.evlevo.casino.lobby.data.model.CasinoGameSection
import com.velnedex.evlevo.casino.lobby.data.model.Category
import dfg.model.DfgGameWinners
import dfg.model.DynamicDFGamesList

interface CasinoLobbyApi {
    suspend fun getCategories(): ApiResult<Array<Category>>
    suspend fun getRecommendedGames(): ApiResult<Array<CasinoGame>>
    suspend fun getCasinoGameSections(categoryId: String): ApiResult<Array<CasinoGameSection>>
    suspend fun getDynamicGames(): ApiResult<DynamicDFGamesList>
    suspend fun getDynamicWinners(id:String): ApiResult<DfgGameWinners>
}
