package lobby

import app.http.Result as ApiResult
import jackpot.JackpotConfiguration

/**
 * The jackpot feeds, one endpoint per provider.
 */
interface JackpotNetworkSource {
    suspend fun fetchSgdJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchSwProgressivesJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchRoxorJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchMegaMoolahJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchBingoJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchRedTigerJackpots(): ApiResult<JackpotConfiguration>
    suspend fun fetchBlueprintJackpots(): ApiResult<JackpotConfiguration>
}
