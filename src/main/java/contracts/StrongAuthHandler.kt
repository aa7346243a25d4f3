package contracts

import account.models.LoginFormInput
import account.models.LoginResponse
import account.models.VerifyAnswersInput

/**
 * Completes a strong-auth login with the answers, logging in again first when an earlier attempt
 * failed.
 */
interface StrongAuthHandler {
    suspend fun verifyAnswers(
        input: VerifyAnswersInput,
        loginFormInput: LoginFormInput,
        authenticateWithToken: Boolean
    ): LoginResponse
}
