/*
 * Adapts AuthDataSource to VoidCallback; each invocation calls clearBiometricToken on the source.
 */
package datasource

import authdata.AuthDataSource

class DataSourceRefresher(private val dataSource: AuthDataSource) : VoidCallback {
    override fun invoke() = dataSource.clearBiometricToken()
}
