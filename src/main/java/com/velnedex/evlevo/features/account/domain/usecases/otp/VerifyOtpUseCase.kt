/*
 * Submits an OTP challenge answer with its verification id and maps the response to a
 * LoginResponse. When a success code comes with a member, it persists the member, emits the
 * last-login date, clears the session, refreshes the reward source when needed, marks the session
 * logged in, and may store a remember-device token. Code 9999 gives a generic failure, and other
 * codes go through LoginExceptionFactory.
 */
package com.velnedex.evlevo.features.account.domain.usecases.otp

import responsecode.SuccessCodeRange
import account.MemberEntity
import account.VerifyOtpInputEntity
import account.models.LoginResponse
import app.session.SessionStateSource
import com.velnedex.evlevo.features.account.domain.models.VerifyOtpInput
import com.velnedex.evlevo.shared.models.exception.LoginException
import torlalia.VerifyOtpContract
import authdata.AuthDataSource
import datasource.MemberDataSource
import datasource.SessionDataSource
import app.login2.LoginExceptionFactory
import routing.guard.LastLoggedInProvider

internal class VerifyOtpUseCase(
    private val dataSource: AuthDataSource,
    private val sessionDataSource: SessionDataSource,
    private val memberDataSource: MemberDataSource,
    private val rewardGalvoLixProvider: SessionStateSource,
    private val lastLoggedInProvider: LastLoggedInProvider,
) : VerifyOtpContract {
    override suspend operator fun invoke(
        input: VerifyOtpInput,
        rememberDevice: Boolean,
    ): LoginResponse =
        dataSource.verifyOtp(
            VerifyOtpInputEntity(
                challenge = input.challenge,
                verificationId = input.verificationId,
            ),
        ).let { response ->
            when {
                response.responseCode in SuccessCodeRange -> {
                    // The return inside let exits invoke itself, so a success response without a
                    // member reports success while saving nothing and leaving the logged-in flag
                    // unset.
                    val data: MemberEntity =
                        response.memberEntity
                            ?: return LoginResponse(
                                success = true,
                                exception = LoginException.Irrelevant(),
                            )
                    memberDataSource.saveMember(data)
                    lastLoggedInProvider.emitFormattedDate(data.lastLoggedInMillis)
                    // This follows the same order as the password login: the session is cleared
                    // first, and the logged-in flag is set last.
                    sessionDataSource.clearSession()
                    // Refresh the reward hub only when it isn't enabled yet.
                    if (!rewardGalvoLixProvider.isEnabled) {
                        rewardGalvoLixProvider.refresh()
                    }
                    sessionDataSource.setLoggedIn(true)
                    val token: String? = data.rememberMfaJwt
                    // The token is kept only when the server sent one and the caller chose to
                    // remember the device. For example, with rememberDevice false a returned token
                    // is dropped.
                    if (token != null && rememberDevice) {
                        dataSource.saveRememberMfaJwt(token)
                    }
                    LoginResponse(
                        success = true,
                        exception = LoginException.Irrelevant(),
                    )
                }

                // This branch is reached only when the code is outside SuccessCodeRange, because
                // the success branch is tested first.
                response.responseCode == 9999 -> {
                    LoginResponse(
                        success = false,
                        exception = LoginException.Generic(),
                    )
                }

                else -> {
                    LoginResponse(
                        success = false,
                        exception = LoginExceptionFactory.create(
                            response.responseCode,
                            response.error
                        )
                    )
                }
            }
        }
}
