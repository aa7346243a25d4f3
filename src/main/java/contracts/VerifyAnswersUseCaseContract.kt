package contracts

import account.models.LoginResponse
import account.models.VerifyAnswersInput

/**
 * Sends the security-question answers of a strong-auth login.
 */
interface VerifyAnswersUseCaseContract {
    suspend operator fun invoke(input: VerifyAnswersInput): LoginResponse
}
