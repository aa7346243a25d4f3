package app.tracking.config

import app.environment.EnvironmentProvider
import login.LoginStorage
import tracking.TrackingDataProvider

class TrackingDataProviderImpl(
    private val environmentProvider: EnvironmentProvider,
    private val loginDataStorage: LoginStorage,
) : TrackingDataProvider {

    /**
     * Logged in means a member envelope is stored; the member id below uses the same envelope.
     */
    override fun isLoggedIn(): Boolean = loginDataStorage.getMemberStorageEnvelope() != null

    /**
     * Uppercased, so "prod" becomes "PROD".
     */
    override fun getEnvironmentName(): String = environmentProvider.getEnvironmentName().uppercase()

    /**
     * Returns "0" when no envelope or member id is stored.
     */
    override fun getMemberIdString(): String =
        loginDataStorage.getMemberStorageEnvelope()?.memberId?.toString() ?: "0"

    override fun getSiteName(): String = environmentProvider.getEnvironment().siteName

}
