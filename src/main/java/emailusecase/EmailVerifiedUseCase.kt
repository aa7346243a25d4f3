package emailusecase

import authdata.AuthDataSource

/**
 * Whether the member has confirmed the email address, read from the server; the stored member is
 * updated when it has.
 */
class EmailVerifiedUseCase(
    private val authRepository: AuthDataSource,
) {
    suspend operator fun invoke(): Boolean = authRepository.refreshEmailVerified()
}
