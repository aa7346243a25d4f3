package login

import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope

/**
 * The stored login: session tokens, the encrypted biometric token, the remembered MFA token, the
 * member and the per-member popup flag. A member being stored is what makes the app logged in.
 */
interface LoginStorage {
    fun saveJwtToken(token: String)
    fun saveCookieSessionId(cookieSessionId: String)
    fun getJwtToken(): String?
    fun getBiometricToken(): Any?
    fun saveBiometricToken(biometricToken: Pair<*, *>)
    fun saveMemberData(envelope: MemberStorageEnvelope)
    fun getMemberData(): MemberStorageEnvelope?
    fun clearCache()
    fun clearBiometricToken()
    fun hasBiometricToken(): Boolean
    fun isEmailVerifiedPopupShown(): Boolean
    fun hasEmailVerifiedPopupBeenShown(): Boolean

    /**
     * The MFA token a "remember this device" OTP answer returned; it outlives logout.
     */
    fun saveRememberMfaJwt(jwt: String)
    fun getRememberMfaJwt(): String?

    /**
     * Drops the session tokens and the cached member, so the app is logged out; the biometric and
     * remembered MFA tokens stay.
     */
    fun clearSession()

    fun isLoggedIn(): Boolean = getMemberData() != null

    // The other forms callers read the stored member by.
    fun getSession(): MemberStorageEnvelope? = getMemberData()
    fun getMember(): MemberStorageEnvelope? = getMemberData()
    fun getMemberEnvelope(): MemberStorageEnvelope? = getMemberData()
    fun getMemberStorageEnvelope(): MemberStorageEnvelope? = getMemberData()
    fun getEnvelope(): MemberStorageEnvelope? = getMemberData()
    fun isEmailVerified(): Boolean = isEmailVerifiedPopupShown()
}
