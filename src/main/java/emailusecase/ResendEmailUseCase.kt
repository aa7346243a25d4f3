package emailusecase

import authdata.AuthDataSource
import login.LoginStorage
import responsecode.SuccessCodeRange

/**
 * Sends the logged-in member's email verification link again. False when nobody is logged in or
 * the server refuses.
 */
class ResendEmailUseCase(
    private val accountStorage: LoginStorage,
    private val authRepository: AuthDataSource,
) {
    suspend operator fun invoke(): Boolean {
        if (!accountStorage.isLoggedIn()) return false
        return authRepository.resendVerificationEmail().responseCode in SuccessCodeRange
    }
}
