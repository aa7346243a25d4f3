/*
 * Keeps login state in two key-value stores. Tokens, the cookie session id, the remember-MFA JWT
 * and per-member popup flags go to storage, while member data and other cached values live in
 * cacheStorage. clearSession removes the JWT and the cookie session id and then clears the cache.
 * The biometric token and the remember-MFA JWT stay in place until they are cleared separately.
 */
package session

import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import login.LoginStorage
import persistence.KeyValueStorage

class SessionStorage(
        val storage: KeyValueStorage,
        val cacheStorage: KeyValueStorage
) : LoginStorage {

    override fun saveJwtToken(token: String) {
        // Every put call here takes the value first and the key second.
        storage.put(token, JWT_TOKEN_KEY)
    }

    override fun saveCookieSessionId(cookieSessionId: String) {
        storage.put(cookieSessionId, COOKIE_SESSION_ID_KEY)
    }

    override fun getJwtToken(): String? = storage.get(JWT_TOKEN_KEY) as String?

    override fun getBiometricToken(): Any? = storage.get(BIOMETRIC_TOKEN_KEY)

    override fun saveBiometricToken(biometricToken: Pair<*, *>) {
        storage.put(biometricToken, BIOMETRIC_TOKEN_KEY)
    }

    override fun saveMemberData(envelope: MemberStorageEnvelope) {
        cacheStorage.put(envelope, MEMBER_DATA_KEY)
    }

    override fun getMemberData(): MemberStorageEnvelope? = cacheStorage.get(MEMBER_DATA_KEY) as MemberStorageEnvelope?

    override fun clearCache() {
        // Removes only these four cache keys; any other entries in cacheStorage remain.
        cacheStorage.remove(MEMBER_DATA_KEY)
        cacheStorage.remove(BALANCE_KEY)
        cacheStorage.remove(SERVER_TIME)
        cacheStorage.remove(SESSION_LOGIN_TIME)
    }

    override fun clearBiometricToken() {
        storage.remove(BIOMETRIC_TOKEN_KEY)
    }

    override fun hasBiometricToken(): Boolean {
        return storage.contains(BIOMETRIC_TOKEN_KEY)
    }

    override fun isEmailVerifiedPopupShown(): Boolean {
        // The key embeds the current member id, so each member has a separate flag. With no member
        // data, %s formats null as "null", giving email_verified_popup_null. A missing or
        // non-Boolean stored value reads as false.
        val key = String.format(EMAIL_VERIFIED_POPUP, getMemberData()?.memberId)
        return storage.get(key) as? Boolean ?: false
    }

    // Stores the popup flag for the current member and returns the storage result
    override fun hasEmailVerifiedPopupBeenShown(): Boolean {
        val key = String.format(
                EMAIL_VERIFIED_POPUP,
                getMemberData()?.memberId
        )
        return (storage.put(true, key) as Boolean)
    }

    override fun saveRememberMfaJwt(jwt: String) {
        storage.put(jwt, REMEMBER_MFA_JWT_KEY)
    }

    override fun getRememberMfaJwt(): String? = storage.get(REMEMBER_MFA_JWT_KEY) as String?

    override fun clearSession() {
        storage.remove(JWT_TOKEN_KEY)
        storage.remove(COOKIE_SESSION_ID_KEY)
        clearCache()
    }

    private companion object {
        const val JWT_TOKEN_KEY = "JWT_TOKEN"
        const val COOKIE_SESSION_ID_KEY = "cookie_session_id"
        const val BIOMETRIC_TOKEN_KEY = "BIOMETRIC_TOKEN"
        const val MEMBER_DATA_KEY = "MEMBER_DATA"
        const val BALANCE_KEY = "BALANCE"
        const val SERVER_TIME = "SERVER_TIME"
        const val SESSION_LOGIN_TIME = "SESSION_LOGIN_TIME"
        const val EMAIL_VERIFIED_POPUP = "email_verified_popup_%s"
        const val REMEMBER_MFA_JWT_KEY = "REMEMBER_MFA_JWT"
    }
}
