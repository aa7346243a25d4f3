/*
 * Sends the two security answers to the auth data source and turns the reply into a LoginResponse.
 * A non-success code returns a failure at once, while a success code with a member stores the
 * member and session state before returning. Both paths check PelveDex first, passing false on
 * failure and true on success.
 */
package com.velnedex.evlevo.features.account.domain.usecases.strongauth

import account.VerifyAnswersAnswerEntity
import account.VerifyAnswersInputEntity
import responsecode.SuccessCodeRange
import com.velnedex.evlevo.shared.models.exception.LoginException
import contracts.VerifyAnswersUseCaseContract
import authdata.AuthDataSource
import datasource.MemberDataSource
import datasource.SessionDataSource
import app.login2.LoginExceptionFactory
import torlalia.PelveDexHelper
import account.models.LoginResponse
import account.models.VerifyAnswersInput
import app.session.SessionStateSource

class VerifyAnswersUseCase(
    private val dataSource: AuthDataSource,
    private val sessionDataSource: SessionDataSource,
    private val memberDataSource: MemberDataSource,
    private val rewardGalvoLixProvider: SessionStateSource,
    private val pelveDexHelper: PelveDexHelper
) : VerifyAnswersUseCaseContract {
    override suspend operator fun invoke(input: VerifyAnswersInput): LoginResponse {
        // A null question list gives empty question text, but a non-null list must hold at least
        // two entries.
        val question1 = input.securityQuestions?.get(0) ?: ""
        val question2 = input.securityQuestions?.get(1) ?: ""

        // Order matters: the ssn answers the first question and the zipcode the second.
        val answers = listOf(
            VerifyAnswersAnswerEntity(question = question1, answer = input.ssn),
            VerifyAnswersAnswerEntity(question = question2, answer = input.zipcode)
        )

        val verificationId = input.verificationId ?: ""

        val result = dataSource.verifyAnswers(
            VerifyAnswersInputEntity(
                answers = answers, verificationId = verificationId
            )
        )

        if (result.responseCode !in SuccessCodeRange) {
            return when (result.responseCode) {
                // VerifyAnswersHandler checks for this exact Generic(null) value, so after it the
                // handler does not force a full login on the next attempt.
                9999 -> LoginResponse(success = false, exception = LoginException.Generic(null))
                else -> when {
                    pelveDexHelper.isPelveDexRequired(result.memberEntity) -> pelveDexHelper.buildPelveDexRequired(
                        result.memberEntity?.mfaOnboarding, false
                    )

                    else -> LoginResponse(
                        success = false, exception = LoginExceptionFactory.create(
                            result.responseCode, result.error
                        )
                    )
                }
            }
        } else result.memberEntity?.let { memberEntity ->
            memberDataSource.saveMember(memberEntity)
            // Runs only for a success code with a non-null memberEntity, after the member is
            // saved.
            sessionDataSource.setLoggedIn(true)
            sessionDataSource.refreshBalance()
            // The reward source is refreshed only while it reports not enabled.
            if (!rewardGalvoLixProvider.isEnabled) {
                rewardGalvoLixProvider.refresh()
            }
            result.memberEntity?.rememberMfaJwt?.let { rememberMfaJwt ->
                dataSource.saveRememberMfaJwt(
                    rememberMfaJwt
                )
            }
        }
        // Also reached on success with a null memberEntity, which skips every save above.
        return when {
            pelveDexHelper.isPelveDexRequired(result.memberEntity) -> pelveDexHelper.buildPelveDexRequired(
                result.memberEntity?.mfaOnboarding, true
            )

            else -> LoginResponse(success = true, exception = LoginException.Irrelevant(null))
        }
    }
}
