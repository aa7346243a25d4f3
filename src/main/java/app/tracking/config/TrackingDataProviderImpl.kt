/*
 * Supplies member and environment details for tracking. Login state and member id come from the
 * stored member envelope, and state and site names come from the environment provider.
 */
package app.tracking.config

import app.environment.EnvironmentProvider
import login.LoginStorage
import tracking.TrackingDataProvider

class TrackingDataProviderImpl(
    private val environmentProvider: EnvironmentProvider,
    private val loginDataStorage: LoginStorage,
) : TrackingDataProvider {

    override fun isLoggedIn(): Boolean = loginDataStorage.getMemberStorageEnvelope() != null

    /**
     * The chosen state's alias, uppercased, so "nj" becomes "NJ".
     */
    override fun getEnvironmentName(): String = environmentProvider.getStateAlias().uppercase()

    /**
     * Gives "0" when no envelope is stored or the envelope has no member id.
     */
    override fun getMemberIdString(): String =
        loginDataStorage.getMemberStorageEnvelope()?.memberId?.toString() ?: "0"

    override fun getSiteName(): String = environmentProvider.resolveEnvironment().websiteName

}
