/*
 * DataSource whose suspend execute makes one keep-alive call through KeepAliveApi and returns
 * nothing.
 */
package app.keepalive

import keepalive.KeepAliveApi
import app.suspend.DataSource

class KeepAliveRunner(
    private val keepAliveApi: KeepAliveApi,
) : DataSource {

    override suspend fun execute() {
        keepAliveApi.sendKeepAlive()
    }
}
