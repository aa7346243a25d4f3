/*
 * Contract for fetching configuration: four suspending calls report success or failure through
 * ApiResult, while one non-suspending call returns bundled display data directly.
 */
package lobby.config

import app.banner.LobbyDisplayData
import app.banner.RemoteBuckets
import app.banner.RemoteDfgBucketConfiguration
import app.banner.RemoteVideoBannerBuckets as VideoBannerBuckets
import com.velnedex.evlevo.casino.lobby.data.model.RemoteLastPlayedGameBar
import app.http.Result as ApiResult

interface ConfigRepository {
    suspend fun getLobbyConfigurations(): ApiResult<Array<RemoteBuckets>>

    suspend fun getDynamicDfgConfiguration(): ApiResult<RemoteDfgBucketConfiguration>

    suspend fun getLastPlayedGameBar(): ApiResult<RemoteLastPlayedGameBar>

    /**
     * Neither suspending nor wrapped in ApiResult, so failure can only surface as an exception.
     */
    fun getRawLobbyConfig(): LobbyDisplayData

    suspend fun getBannerConfigurations(): ApiResult<Array<VideoBannerBuckets>>
}
