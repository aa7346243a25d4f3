/*
 * Exchanges the stored biometric token and the remembered MFA JWT for a LoginResponse, turning
 * each server outcome into either a failure or a success. Checks run in a fixed order: a
 * non-success response code, step-up auth without a challenge, an OTP challenge, the
 * PelveDexHelper requirement, and finally any remaining member error, which is reported as an
 * expired token. Only after all of these pass is the member saved, the last-login date emitted,
 * the session reset and marked logged in. The PelveDexHelper check runs again after login, and
 * otherwise the result is a success.
 */
package com.velnedex.evlevo.features.account.domain.usecases.biometric

import app.session.SessionStateSource
import account.BiometricTokenInputEntity
import account.models.LoginResponse
import authdata.AuthDataSource
import datasource.MemberDataSource
import datasource.SessionDataSource
import torlalia.PelveDexHelper
import routing.guard.LastLoggedInProvider
import responsecode.SuccessCodeRange
import com.velnedex.evlevo.shared.models.exception.LoginException
import app.login2.LoginExceptionFactory
import datasource.SuspendProvider

internal class AuthenticateWithTokenUseCase(
    private val dataSource: AuthDataSource,
    private val sessionDataSource: SessionDataSource,
    private val memberDataSource: MemberDataSource,
    private val lastLoggedInProvider: LastLoggedInProvider,
    private val rewardGalvoLixProvider: SessionStateSource,
    private val pelveDexHelper: PelveDexHelper,
) : SuspendProvider {

    override suspend fun provide(): LoginResponse {
        // A null decrypted token is sent as an empty string, while the remembered MFA JWT is
        // passed through as returned.
        val response = dataSource.authenticateWithToken(
            BiometricTokenInputEntity(
                decryptedToken = dataSource.getDecryptedToken().orEmpty(),
                rememberJwtToken = dataSource.getRememberMfaJwt(),
            ),
        )

        // Any code outside the success range returns at once, before member data is read:
        // VT_API_ERROR_CODE gives a generic error with no detail, and every other code goes
        // through LoginExceptionFactory together with the server's error.
        if (response.responseCode !in SuccessCodeRange.range) {
            return when (response.responseCode) {
                VT_API_ERROR_CODE -> LoginResponse(
                    success = false,
                    exception = LoginException.Generic(null),
                )

                else -> {
                    val loginFailureException =
                        LoginExceptionFactory.create(response.responseCode, response.error)

                    LoginResponse(
                        success = false,
                        exception = loginFailureException,
                    )
                }
            }
        }

        val memberEntity = response.memberEntity
        // Step-up is detected by finding StrongAuthRequired's error string as a substring of the
        // member's error text, so a null entity or a null error gives false.
        val isStepUpAuthRequired = memberEntity?.error?.contains(
            LoginException.StrongAuthRequired().errorString,
        ) == true

        // When a challenge is present this branch is skipped, so the OTP branch below handles it
        // even if the step-up text is also present.
        if (isStepUpAuthRequired && memberEntity?.challenge == null) {
            return LoginResponse(
                success = false,
                exception = LoginException.StrongAuthRequired(
                    securityQuestions = memberEntity?.securityQuestions,
                    verificationId = memberEntity?.verificationId,
                ),
            )
        }

        val otpChallenge = memberEntity?.challenge
        if (otpChallenge != null) {
            return LoginResponse(
                success = false,
                exception = LoginException.OtpAuthRequired(
                    verificationId = memberEntity?.verificationId,
                    type = otpChallenge.type,
                    resendOtpJwt = otpChallenge.resendOtpJwt,
                ),
            )
        }

        val requiresPelveDex = pelveDexHelper.isPelveDexRequired(memberEntity)
        if (requiresPelveDex) {
            return pelveDexHelper.buildPelveDexRequired(
                memberEntity?.mfaOnboarding,
                true,
            )
        }

        // Any other reported error is treated as an expired biometric token
        if (memberEntity?.error != null) {
            return LoginResponse(
                success = false,
                exception = LoginException.BiometricTokenExpired(null),
            )
        }

        // Session state changes only here, so a null entity with a success code skips persistence
        // and still reaches the success result.
        if (memberEntity != null) {
            memberDataSource.saveMember(memberEntity)
            lastLoggedInProvider.emitFormattedDate(memberEntity.lastLoggedInMillis)
            // Runs after the member is saved and before setLoggedIn(true), so the logged-in flag
            // is the last session write.
            sessionDataSource.clearSession()
            // A refresh is requested only while isEnabled is false.
            if (rewardGalvoLixProvider.isEnabled.not()) {
                rewardGalvoLixProvider.refresh()
            }
            sessionDataSource.setLoggedIn(isLoggedIn = true)
        }

        val requiresPelveDexPostLogin =
            pelveDexHelper.isPelveDexRequired(memberEntity)
        if (requiresPelveDexPostLogin) {
            // Passes false where the earlier call passed true, because at this point the member
            // has already been saved and marked logged in.
            return pelveDexHelper.buildPelveDexRequired(
                memberEntity?.mfaOnboarding,
                false,
            )
        }

        // Success carries LoginException.Irrelevant rather than a null exception.
        return LoginResponse(success = true, exception = LoginException.Irrelevant(null))
    }

    private companion object {
        const val VT_API_ERROR_CODE = 9999
    }
}
