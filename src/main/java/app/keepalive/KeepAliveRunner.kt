package app.keepalive

import keepalive.KeepAliveApi
import app.keepalive.data.DataSource

/**
 * Exposes the keep-alive call through DataSource, adding nothing of its own.
 */
class KeepAliveRunner(
    private val keepAliveApi: KeepAliveApi,
) : DataSource {

    override suspend fun keepAlive() {
        keepAliveApi.keepAlive()
    }
}
