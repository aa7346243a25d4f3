/*
 * Runs a username-and-password login against the auth data source and turns the raw response into
 * a LoginResponse. A code in SuccessCodeRange is then split by the member payload: a strong-auth
 * error without a challenge asks for security questions, the same error with a challenge asks for
 * an OTP, and a PelveDex requirement returns the helper's response before anything is stored.
 * Otherwise the member is saved, the last-login date is emitted, the session is cleared and marked
 * logged in, and the session is synced. Code 9999 yields a generic failure, and every other code
 * goes through LoginExceptionFactory.
 */
package com.velnedex.evlevo.features.account.domain.usecases.manual

import responsecode.SuccessCodeRange
import account.LoginFormInputEntity
import account.MemberEntity
import account.models.LoginFormInput
import account.models.LoginResponse
import app.session.SessionStateSource
import com.velnedex.evlevo.shared.models.exception.LoginException
import torlalia.PelveDexHelper
import authdata.AuthDataSource
import datasource.MemberDataSource
import datasource.SessionDataSource
import app.login2.LoginExceptionFactory
import routing.guard.LastLoggedInProvider
import app.request.ManualLoginUseCaseContract

internal class LoginUseCase(
    private val dataSource: AuthDataSource,
    private val sessionDataSource: SessionDataSource,
    private val memberDataSource: MemberDataSource,
    private val lastLoggedInProvider: LastLoggedInProvider,
    private val rewardGalvoLixProvider: SessionStateSource,
    private val pelveDexHelper: PelveDexHelper,
) : ManualLoginUseCaseContract {

    override suspend operator fun invoke(model: LoginFormInput): LoginResponse {
        // The remembered MFA token from the form is sent along with the username and password.
        val result = dataSource.login(
            LoginFormInputEntity(model.username, model.password, model.rememberMfaJwt),
        )
        // The branches are tested in order, so a code inside SuccessCodeRange never reaches the
        // 9999 check.
        return when {
            result.responseCode in SuccessCodeRange -> {
                val data: MemberEntity? = result.memberEntity
                // Both flags need the error text to contain StrongAuthRequired's errorString and
                // differ only in whether challenge is null, so at most one of them can be true; a
                // null data makes both false.
                val hasChallenged =
                    data?.error?.contains(LoginException.StrongAuthRequired().errorString) == true && data.challenge != null
                val hasStrongAuth =
                    data?.error?.contains(LoginException.StrongAuthRequired().errorString) == true && data.challenge == null

                if (hasStrongAuth) {
                    LoginResponse(
                        success = false,
                        exception = LoginException.StrongAuthRequired(
                            securityQuestions = data?.securityQuestions,
                            verificationId = data?.verificationId,
                        ),
                    )
                } else if (hasChallenged) {
                    LoginResponse(
                        success = false,
                        exception = LoginException.OtpAuthRequired(
                            verificationId = data?.verificationId,
                            type = data?.challenge?.type,
                            resendOtpJwt = data?.challenge?.resendOtpJwt,
                        ),
                    )
                } else if (pelveDexHelper.isPelveDexRequired(data)) {
                    // This is returned before any persistence, so a login that needs PelveDex
                    // leaves the member and session untouched. The second argument is true here
                    // and false in the check after sync below.
                    pelveDexHelper.buildPelveDexRequired(data?.mfaOnboarding, true)
                } else {
                    // With a null member nothing is saved and the logged-in flag is not set, but
                    // sync still runs.
                    if (data != null) {
                        memberDataSource.saveMember(data)
                        lastLoggedInProvider.emitFormattedDate(data.lastLoggedInMillis)
                        sessionDataSource.clearSession()
                        // Refresh the reward hub only when it isn't enabled yet.
                        if (!rewardGalvoLixProvider.isEnabled) {
                            rewardGalvoLixProvider.refresh()
                        }
                        // This is set last, after clearSession, so the session is cleared before
                        // it is marked logged in.
                        sessionDataSource.setLoggedIn(true)
                    }
                    sessionDataSource.sync()
                    if (pelveDexHelper.isPelveDexRequired(data)) {
                        pelveDexHelper.buildPelveDexRequired(data?.mfaOnboarding, false)
                    } else {
                        LoginResponse(
                            success = true,
                            exception = LoginException.Irrelevant(),
                        )
                    }
                }
            }

            result.responseCode == 9999 ->
                LoginResponse(
                    success = false,
                    exception = LoginException.Generic(),
                )

            else -> {
                LoginResponse(
                    success = false,
                    exception = LoginExceptionFactory.create(
                        result.responseCode,
                        result.error,
                    ),
                )
            }
        }
    }
}
