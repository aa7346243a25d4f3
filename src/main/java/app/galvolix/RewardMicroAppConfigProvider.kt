/*
 * Builds a new config on every call from fresh storage and login reads. A missing environment or
 * session gives empty strings and zero rather than failing.
 */
package app.galvolix

import com.velnedex.evlevo.features.ballyrewardhub.webview.model.RewardMicroAppConfig
import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import persistence.KeyValueStorage
import login.LoginStorage

/**
 * Assemble the reward-hub microapp config from the persisted environment payload and the current login session.
 */
class RewardMicroAppConfigProvider(
    private val storage: KeyValueStorage,
    private val loginStorage: LoginStorage
) : MicroAppConfigProvider {

    override fun getConfig(): RewardMicroAppConfig {
        // ConsentCookieStore reads the environment under this same "environment" key.
        val environment = storage.get<Environment?>("environment")
        val loginStorageEnvelope: MemberStorageEnvelope? = loginStorage.getEnvelope()
        // Login state depends only on whether an envelope exists, not on its token.
        val isLoggedIn = loginStorageEnvelope != null
        val bbtAuthToken = loginStorageEnvelope?.thirdPartyGamingToken.orEmpty()
        val siteId = environment?.websiteName.orEmpty()
        // A logged-out session reports member id 0.
        val memberId = loginStorageEnvelope?.memberId ?: 0
        val baseGamesUrl = environment?.baseUrl.orEmpty()
        val paymentApiUrl = environment?.paymentsUrl.orEmpty()

        return RewardMicroAppConfig(
            gamingToken = bbtAuthToken,
            siteName = siteId,
            baseUrl = baseGamesUrl,
            paymentsUrl = paymentApiUrl,
            isLoggedIn = isLoggedIn,
            memberId = memberId
        )
    }
}
