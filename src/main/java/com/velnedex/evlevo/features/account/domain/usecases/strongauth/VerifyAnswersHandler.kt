package com.velnedex.evlevo.features.account.domain.usecases.strongauth

import com.velnedex.evlevo.shared.models.exception.LoginException
import contracts.StrongAuthHandler
import contracts.VerifyAnswersUseCaseContract
import datasource.SuspendProvider
import app.request.ManualLoginUseCaseContract
import account.models.LoginFormInput
import account.models.LoginResponse
import account.models.VerifyAnswersInput

/**
 * A wrapper class for the [VerifyAnswersUseCaseContract] use case to handle some nuances around performing a
 * full login if an error previously occured from triggering a strong auth flow.
 */
class VerifyAnswersHandler(
    private val verifyAnswersUseCase: VerifyAnswersUseCaseContract,
    private val loginUseCase: ManualLoginUseCaseContract,
    private val authenticateWithTokenUseCase: SuspendProvider
) : StrongAuthHandler {
    /**
     * Set only after a failed verification that is not the generic error. It makes the next call
     * log in again before verifying, and that call clears it.
     */
    private var strongAuthFailed = false

    /**
     * Verifies the answers, or performs a full login before verifying them again when the
     * previous verification failed.
     */
    override suspend fun verifyAnswers(
        input: VerifyAnswersInput,
        loginFormInput: LoginFormInput,
        authenticateWithToken: Boolean
    ): LoginResponse = if (this.strongAuthFailed) {
        // Cleared before the retry, so a failed retry does not trigger another login on the call
        // after it.
        strongAuthFailed = false
        // the previous attempt failed, we need to perform the full login
        performLoginOnStrongAuthPreviouslyFailed(input, loginFormInput, authenticateWithToken)
    } else {
        val result = verifyAnswersUseCase.invoke(input)
        // A generic error does not set the flag, so the next attempt verifies again without
        // logging in first.
        if (!result.success && result.exception != LoginException.Generic(null))
            strongAuthFailed = true
        result
    }

    suspend fun performLoginOnStrongAuthPreviouslyFailed(
        input: VerifyAnswersInput,
        loginFormInput: LoginFormInput,
        authenticateWithToken: Boolean
    ): LoginResponse {
        // The verification id is bumped by one for the retry. For example, "4" becomes "5", and a
        // null id becomes "1". An id that is not numeric throws NumberFormatException.
        val followUpInput = VerifyAnswersInput(
            ssn = input.ssn,
            zipcode = input.zipcode,
            verificationId = ((input.verificationId?.toInt() ?: 0) + 1).toString(),
            securityQuestions = input.securityQuestions
        )
        // The session is re-established before verifying again. The login result is ignored, and
        // only the verification response is returned.
        if (authenticateWithToken) authenticateWithTokenUseCase.provide() else loginUseCase.invoke(
            loginFormInput
        )

        return verifyAnswersUseCase.invoke(followUpInput)
    }
}
