/*
 * Adapts AuthDataSource to BooleanCallback; invoking it returns hasBiometricToken() from the
 * source.
 */
package datasource

import authdata.AuthDataSource

class DataSourceFlagCheck(private val dataSource: AuthDataSource) : BooleanCallback {
    override operator fun invoke(): Boolean = dataSource.hasBiometricToken()
}
