/*
 * Implements the configuration contract from two sources. Four suspending methods each make one
 * remote request through ApiRequester with the SDK's client and a fixed file path, and return its
 * ApiResult as is. One method uses Gson to parse a JSON file packaged as a raw app resource,
 * reaching the application context through fileUtil rather than sdk.
 */
package lobby.config

import app.banner.LobbyDisplayData
import app.banner.RemoteBuckets
import app.banner.RemoteDfgBucketConfiguration
import app.banner.RemoteVideoBannerBuckets as VideoBannerBuckets
import app.utils.SharedSdkHolder
import com.velnedex.evlevo.R
import com.velnedex.evlevo.casino.lobby.data.model.RemoteLastPlayedGameBar
import com.google.gson.Gson
import api.ApiRequest
import api.ApiClient.ApiRequester
import app.http.Result as ApiResult
import app.sdk.SharedSdk
import java.io.InputStreamReader

class ConfigRepositoryImpl(
    private val fileUtil: SharedSdkHolder,
    private val sdk: SharedSdk,
) : ConfigRepository {

    /**
     * Passing an array class means the remote file must hold a top-level array of bucket objects.
     */
    override suspend fun getLobbyConfigurations(): ApiResult<Array<RemoteBuckets>> {
        return ApiRequester.request(
            sdk.getClient(),
            ApiRequest(null),
            "configs-base/lobby-configuration.json",
            Array<RemoteBuckets>::class.java,
            cloud = true
        )
    }

    override suspend fun getDynamicDfgConfiguration(): ApiResult<RemoteDfgBucketConfiguration> {
        return ApiRequester.request(
            sdk.getClient(),
            ApiRequest(null),
            "configs-base/dynamic-dfg-configuration.json",
            RemoteDfgBucketConfiguration::class.java,
            cloud = true
        )
    }

    /**
     * The only remote path with an android segment.
     */
    override suspend fun getLastPlayedGameBar(): ApiResult<RemoteLastPlayedGameBar> {
        return ApiRequester.request(
            sdk.getClient(),
            ApiRequest(null),
            "configs-base/android/last-played-game-bar.json",
            RemoteLastPlayedGameBar::class.java,
            cloud = true
        )
    }

    // Parses the lobby configuration bundled as a raw resource.
    override fun getRawLobbyConfig(): LobbyDisplayData {
        // Runs on the caller's thread without suspending; use closes the resource stream even when
        // parsing throws.
        return fileUtil.sharedSdk.applicationContext.resources.openRawResource(R.raw.lobby_config)
            .use {
                // Malformed JSON makes Gson throw, and nothing here catches it, so the exception
                // reaches the caller.
                Gson().fromJson(InputStreamReader(it), LobbyDisplayData::class.java)
            }
    }

    /**
     * Unlike the other three remote paths, this one sits under configs, not configs-base.
     */
    override suspend fun getBannerConfigurations(): ApiResult<Array<VideoBannerBuckets>> {
        return ApiRequester.request(
            sdk.getClient(),
            ApiRequest(null),
            "configs/banner-configuration.json",
            Array<VideoBannerBuckets>::class.java,
            cloud = true
        )
    }
}
