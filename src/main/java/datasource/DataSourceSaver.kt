/*
 * Adapts AuthDataSource to SuspendConsumer, turning a LoginFormInput into a generateToken call.
 */
package datasource

import account.LoginFormInputEntity
import authdata.AuthDataSource
import account.models.LoginFormInput

class DataSourceSaver(private val dataSource: AuthDataSource) : SuspendConsumer {
    /**
     * Only username, password and rememberMfaJwt are copied into the entity passed to
     * generateToken.
     */
    override suspend fun consume(model: LoginFormInput): Unit = dataSource.generateToken(
        LoginFormInputEntity(
            username = model.username,
            password = model.password,
            rememberMfaJwt = model.rememberMfaJwt
        )
    )
}
