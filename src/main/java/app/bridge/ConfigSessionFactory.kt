/*
 * Builds a SessionInfo from the stored environment and the saved member data, reading both stores
 * afresh on each call.
 */
package app.bridge

import com.velnedex.evlevo.features.configuration.model.Environment
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import login.LoginStorage
import session.SessionInfo
import persistence.KeyValueStorage

class ConfigSessionFactory(
    @JvmField val storage: KeyValueStorage,
    @JvmField val loginStorage: LoginStorage
) : SessionProvider {
    override fun get(): SessionInfo {
        val environment = storage.get("environment") as Environment?
        val memberStorageEnvelope: MemberStorageEnvelope? = loginStorage.getMemberData()
        // Authenticated means only that member data exists; a member with a null
        // thirdPartyGamingToken is still authenticated but gets an empty accessToken.
        val isAuthenticated: Boolean = memberStorageEnvelope != null
        val accessToken: String = memberStorageEnvelope?.thirdPartyGamingToken ?: ""
        val websiteName: String = environment?.websiteName ?: ""
        val memberId: Int = memberStorageEnvelope?.memberId ?: 0
        val baseUrl: String = environment?.baseUrl ?: ""
        val paymentsUrl: String = environment?.paymentsUrl ?: ""
        // SessionInfo takes its arguments by position. With no environment stored, websiteName,
        // baseUrl and paymentsUrl are all empty. With no member data, memberId is 0.
        return SessionInfo(accessToken, websiteName, baseUrl, paymentsUrl, isAuthenticated, memberId)
    }
}
