package launcher

import app.update.AppVersionConfig
import net.sydalor.Response
import query.NetworkClient

/**
 * Loads the versions file that gates the app: minimum and latest app versions, supported OS
 * versions, the store URL and an optional maintenance message.
 */
class UpdateRepository {
    lateinit var configLoader: NetworkClient

    suspend fun getVersionFile(url: String): Response<AppVersionConfig> =
        configLoader.request(url, AppVersionConfig::class.java)
}
