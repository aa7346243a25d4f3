package authdata

import account.BiometricTokenInputEntity
import account.LoginFormInputEntity
import account.ResponseEntity
import account.VerifyAnswersInputEntity
import account.VerifyOtpInputEntity
import com.velnedex.evlevo.features.account.domain.entities.TorlaLiaConfigurationsEntity
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest

/**
 * The login API and the stored login state, as the login use cases see them.
 */
interface AuthDataSource {
    fun getSessionToken(): String?
    suspend fun getTorlaLiaConfigurations(): TorlaLiaConfigurationsEntity?
    suspend fun resendOtp(request: ResendOtpRequest): ResponseEntity
    fun clearLoginData()
    fun isLoggedIn(): Boolean
    suspend fun authenticateWithToken(entity: BiometricTokenInputEntity): ResponseEntity
    suspend fun saveSessionToken(token: String?)
    suspend fun verifyAnswers(entity: VerifyAnswersInputEntity): ResponseEntity
    suspend fun generateToken(entity: LoginFormInputEntity)
    suspend fun getDecryptedToken(): String?
    suspend fun login(entity: LoginFormInputEntity): ResponseEntity
    suspend fun verifyOtp(entity: VerifyOtpInputEntity): ResponseEntity
    fun hasBiometricToken(): Boolean
    fun clearBiometricToken()
    suspend fun saveRememberMfaJwt(jwt: String)
    fun getRememberMfaJwt(): String?

    /**
     * Asks the server to send the logged-in member's email verification link again.
     */
    suspend fun resendVerificationEmail(): ResponseEntity

    /**
     * Reads the member again; true once the email is verified, and the stored member then says so.
     */
    suspend fun refreshEmailVerified(): Boolean
}
