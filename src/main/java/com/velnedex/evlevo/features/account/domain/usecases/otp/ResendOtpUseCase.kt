/*
 * Asks the auth data source to resend an OTP and maps the response code to a LoginResponse. A code
 * in SuccessCodeRange gives success with an Irrelevant exception. Any other code, 9999 included,
 * becomes a failure built by LoginExceptionFactory from the code and the error.
 */
package com.velnedex.evlevo.features.account.domain.usecases.otp

import responsecode.SuccessCodeRange
import account.models.LoginResponse
import com.velnedex.evlevo.features.account.domain.models.ResendOtpRequest
import com.velnedex.evlevo.shared.models.exception.LoginException
import torlalia.ResendOtpContract
import authdata.AuthDataSource
import app.login2.LoginExceptionFactory

internal class ResendOtpUseCase(
    private val dataSource: AuthDataSource,
) : ResendOtpContract {
    override suspend operator fun invoke(
        request: ResendOtpRequest,
    ): LoginResponse =
        dataSource.resendOtp(request).let { response ->
            when {
                response.responseCode in SuccessCodeRange ->
                    LoginResponse(
                        success = true,
                        exception = LoginException.Irrelevant(),
                    )

                else -> {
                    // Unlike the login and verify use cases, this one has no separate
                    // generic-failure branch for code 9999.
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
