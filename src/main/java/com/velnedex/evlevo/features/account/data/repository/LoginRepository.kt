/*
 * Implements AuthDataSource by turning account entities into request envelopes for LoginApi and
 * mapping each response back through a mapper object. Session, biometric, MFA and member state is
 * kept in LoginStorage. Log-in, OTP and security-answer calls all return a ResponseEntity from
 * MemberLoginMapper, and login also stores the session id cut from the set-cookie header. The
 * biometric path runs in two steps: generateToken encrypts and saves a nonce from the server, and
 * getDecryptedToken later decrypts that pair for authenticateWithToken. EncryptionApi is used only
 * for this token.
 */
package com.velnedex.evlevo.features.account.data.repository

import com.velnedex.evlevo.features.account.data.envelopes.VerifyOtpInputEnvelope
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest
import authdata.AuthDataSource
import app.security.EncryptionApi
import account.BiometricTokenInputEntity
import account.LoginFormInputEntity
import account.ResponseEntity
import account.VerifyAnswersInputEntity
import account.VerifyOtpInputEntity
import app.api.model.BiometricRequestEnvelope
import app.api.model.Challenge
import app.api.model.LoginFormInputEnvelope
import app.api.model.VerifyAnswersAnswerEnvelope
import app.api.model.VerifyAnswersInputEnvelope
import logging.Logger
import data.login.LoginApi
import mappers.TorlaLiaEntityMapper
import mappers.GenerateTokenAction
import mappers.MemberLoginMapper
import mappers.ResendOtpAction
import login.LoginStorage

class LoginRepository(
    private val loginApi: LoginApi,
    private val encryptionApi: EncryptionApi,
    private val loginStorage: LoginStorage,
    private val torlaLiaEntityMapper: TorlaLiaEntityMapper,
) : AuthDataSource {
    override fun getSessionToken(): String? {
        return loginStorage.getJwtToken()
    }

    override suspend fun getTorlaLiaConfigurations(): TorlaLiaConfigurationsEntity? {
        val response = loginApi.getTorlaLiaConfigurations()
        return torlaLiaEntityMapper.map(response)
    }

    override suspend fun resendOtp(request: ResendOtpRequest): ResponseEntity {
        val response = loginApi.tryResendOtp(request)
        return ResendOtpAction.map(response)
    }

    override fun clearLoginData() {
        loginStorage.clearSession()
    }

    override fun isLoggedIn(): Boolean {
        return loginStorage.isLoggedIn()
    }

    override suspend fun authenticateWithToken(entity: BiometricTokenInputEntity): ResponseEntity {
        val response = loginApi.loginWithFingerprint(
            BiometricRequestEnvelope(
                fingerprintIdToken = entity.decryptedToken,
                rememberMfaJwt = entity.rememberJwtToken
            )
        )
        // MemberLoginMapper is shared with login, verifyOtp, verifyAnswers and
        // resendVerificationEmail, so each of them yields the same ResponseEntity shape.
        return MemberLoginMapper.map(response)
    }

    override suspend fun saveSessionToken(token: String?) {
        // A null token is ignored, so the stored JWT is left as it was rather than cleared.
        token?.let { loginStorage.saveJwtToken(it) }
    }

    override suspend fun verifyAnswers(entity: VerifyAnswersInputEntity): ResponseEntity {
        // Each answer is sent with its own question, in the entity's order; an empty list is sent
        // as an empty list.
        val answers = entity.answers.map {
            VerifyAnswersAnswerEnvelope(
                answer = it.answer,
                question = it.question
            )
        }
        val response = loginApi.verifyAnswers(
            VerifyAnswersInputEnvelope(
                answers = answers,
                verificationId = entity.verificationId
            )
        )
        return MemberLoginMapper.map(response)
    }

    override suspend fun generateToken(entity: LoginFormInputEntity) {
        // This sends the same envelope as login, but the response is used only to obtain a nonce.
        val response = loginApi.generatetFingerprint(
            LoginFormInputEnvelope(
                username = entity.username,
                password = entity.password,
                rememberMfaJwt = entity.rememberMfaJwt
            )
        )
        // With no nonce, nothing is stored and any previously saved token stays.
        val authenticationNonce = GenerateTokenAction.map(response)
        authenticationNonce?.let {
            // encrypt returns a pair that is saved whole; getDecryptedToken reads it back and
            // passes its first and second parts to decrypt.
            val tokenPair = encryptionApi.encrypt(it)
            loginStorage.saveBiometricToken(tokenPair)
        }
    }

    /**
     * Returns an empty string, not null, when no encrypted token is stored, or when decryption
     * yields null, so callers must treat "" as no token. (A biometric log-in runs logged out.)
     */
    override suspend fun getDecryptedToken(): String? {
        if(!loginStorage.hasBiometricToken()) return ""

        // Both parts of the stored pair must be Strings for the casts below to succeed.
        val token = loginStorage.getBiometricToken() as Pair<*, *>?
        if(token != null) {
            return encryptionApi.decrypt(token.first as String, token.second as String) ?: ""
        }

        return ""
    }

    override suspend fun login(entity: LoginFormInputEntity): ResponseEntity {
        val response = loginApi.tryLogin(
            LoginFormInputEnvelope(
                username = entity.username,
                password = entity.password,
                rememberMfaJwt = entity.rememberMfaJwt
            )
        )
        // Pull the SESSION-ID value out of the set-cookie header
        val rawSessionId = response.headers.get("set-cookie")
            ?.split("; ")?.firstOrNull { it.startsWith("SESSION-ID") }
            ?.substringAfter("SESSION-ID=")
            ?.substringBefore(';')
        // Only whether the id was found is logged, never its value.
        Logger.log("SESSION-ID is -> ${if (rawSessionId != null) "<hidden>" else null}")
        // A missing id is reported but does not stop log-in: the response is still mapped and
        // returned, and any id saved earlier is not overwritten.
        if (rawSessionId == null) Logger.error(NoSuchElementException("The session id is missing"))
        else loginStorage.saveCookieSessionId(rawSessionId)

        return MemberLoginMapper.map(response)
    }

    override suspend fun verifyOtp(entity: VerifyOtpInputEntity): ResponseEntity {
        val response = loginApi.tryVerifyOtp(
            VerifyOtpInputEnvelope(
                challenge = Challenge(
                    answer = entity.challenge.answer,
                    type = entity.challenge.type,
                ),
                verificationId = entity.verificationId
            )
        )
        return MemberLoginMapper.map(response)
    }

    override fun hasBiometricToken(): Boolean = loginStorage.hasBiometricToken()

    override fun clearBiometricToken() {
        loginStorage.clearBiometricToken()
    }

    override suspend fun saveRememberMfaJwt(jwt: String) {
        loginStorage.saveRememberMfaJwt(jwt)
    }

    override fun getRememberMfaJwt(): String? = loginStorage.getRememberMfaJwt()

    override suspend fun resendVerificationEmail(): ResponseEntity =
        MemberLoginMapper.map(loginApi.resendVerificationEmail())

    override suspend fun refreshEmailVerified(): Boolean {
        // A response without a member entity counts as not verified and leaves stored member data
        // untouched.
        val member = MemberLoginMapper.map(loginApi.fetchMember()).memberEntity ?: return false
        val verified = member.emailVerified == EMAIL_VERIFIED
        // Only a positive result writes to storage, so any other flag value never changes the
        // cached member, and nothing is written when no member data is cached.
        if (verified) {
            loginStorage.getMemberData()?.let { loginStorage.saveMemberData(it.copy(emailVerified = EMAIL_VERIFIED)) }
        }
        return verified
    }

    private companion object {
        // The member's emailVerified flag is "1" once the address is confirmed.
        const val EMAIL_VERIFIED = "1"
    }
}
