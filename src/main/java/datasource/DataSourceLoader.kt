/*
 * Adapts AuthDataSource to SuspendStringProvider; provide returns getDecryptedToken's nullable
 * result unchanged.
 */
package datasource

import authdata.AuthDataSource

class DataSourceLoader(private val dataSource: AuthDataSource) : SuspendStringProvider {
    override suspend fun provide(): String? = dataSource.getDecryptedToken()
}
