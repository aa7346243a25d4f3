package com.velnedex.evlevo.features.account.domain.usecases.biometric

import app.session.SessionStateSource
import account.BiometricTokenInputEntity
import account.models.LoginResponse2
import authdata.AuthDataSource
import datasource.MemberDataSource
import datasource.SessionDataSource
import torlalia.PelveDexHelper
import routing.guard.LastLoggedInProvider
import responsecode.SuccessCodeRange
import com.velnedex.evlevo.shared.models.exception.LoginException
import app.login2.LoginExceptionFactory
import login.LoginWithBiometricProviderContract

/**
 * Runs a biometric token login and maps each outcome to a LoginResponse2, persisting member and
 * session data only on a clean response.
 */
internal class AuthenticateWithTokenUseCase(
    private val dataSource: AuthDataSource,
    private val sessionDataSource: SessionDataSource,
    private val memberDataSource: MemberDataSource,
    private val lastLoggedInProvider: LastLoggedInProvider,
    private val rewardGalvoLixProvider: SessionStateSource,
    private val pelveDexHelper: PelveDexHelper,
) : LoginWithBiometricProviderContract {

    override suspend fun provide(): LoginResponse2 {
        val response = dataSource.authenticateWithToken(
            BiometricTokenInputEntity(
                token = dataSource.decryptToken(),
                rememberJwtToken = dataSource.rememberJwtToken(),
            ),
        )

        // A non-success response code ends the login here, before the member entity is read, so no
        // session is touched.
        if (response.responseCode !in SuccessCodeRange.range) {
            return when (response.responseCode) {
                // This code maps to a generic failure with no error text, skipping the factory.
                VT_API_ERROR_CODE -> LoginResponse2(
                    success = false,
                    loginException = LoginException.Generic(error = null),
                )

                else -> {
                    val loginFailureException =
                        LoginExceptionFactory.create(response.responseCode, response.error)

                    LoginResponse2(
                        success = false,
                        loginException = loginFailureException,
                    )
                }
            }
        }

        val memberEntity = response.memberEntity
        val isStepUpAuthRequired = memberEntity?.error?.contains(
            LoginException.StrongAuthRequired().errorString,
        ) == true

        // Step-up is reported only when no OTP challenge came back; if one did, the OTP branch
        // below takes precedence.
        if (isStepUpAuthRequired && memberEntity?.challenge == null) {
            return LoginResponse2(
                success = false,
                loginException = LoginException.StrongAuthRequired(
                    securityQuestions = memberEntity?.securityQuestions,
                    verificationId = memberEntity?.verificationId,
                ),
            )
        }

        val otpChallenge = memberEntity?.challenge
        if (otpChallenge != null) {
            return LoginResponse2(
                success = false,
                loginException = LoginException.OtpAuthRequired(
                    verificationId = memberEntity?.verificationId,
                    type = otpChallenge.type,
                    resendJwt = otpChallenge.resendOtpJwt,
                ),
            )
        }

        // OTP setup is checked before the error fallback, so a member needing setup is not
        // reported as an expired token.
        val requiresPelveDex = pelveDexHelper.isRequired(memberEntity)
        if (requiresPelveDex) {
            return pelveDexHelper.toLoginResponse(
                mfa = memberEntity?.mfaOnboarding,
                isOtpPostLoginAction = true,
            )
        }

        // Any other reported error is treated as an expired biometric token
        if (memberEntity?.error != null) {
            return LoginResponse2(
                success = false,
                loginException = LoginException.BiometricTokenExpired(error = null),
            )
        }

        if (memberEntity != null) {
            memberDataSource.saveMember(memberEntity)
            lastLoggedInProvider.setLastLoggedIn(memberEntity.lastLoggedInMillis)
            // The session is cleared before it is marked logged in, so no earlier session state
            // carries into this login.
            sessionDataSource.clearSession()
            // The refresh runs only when isEnabled returns false.
            if (rewardGalvoLixProvider.isEnabled().not()) {
                rewardGalvoLixProvider.refresh()
            }
            sessionDataSource.updateSession(isLoggedIn = true)
        }

        // Repeats the setup check after the session is saved; the pre-login check above returns
        // early when it is true, so this branch only differs if isRequired answers differently the
        // second time.
        val requiresPelveDexPostLogin =
            pelveDexHelper.isRequired(memberEntity) == true
        if (requiresPelveDexPostLogin) {
            return pelveDexHelper.toLoginResponse(
                mfa = memberEntity?.mfaOnboarding,
                isOtpPostLoginAction = false,
            )
        }

        // Success carries an Irrelevant exception rather than null.
        return LoginResponse2(success = true, loginException = LoginException.Irrelevant(error = null))
    }

    private companion object {
        const val VT_API_ERROR_CODE = 9999
    }
}
