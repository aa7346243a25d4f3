/*
 * Turns an HTTP status and an optional error body into a LoginException subtype. Status 406 is
 * matched by substring against the terms message and the KYC statuses, falling back to Generic.
 * Every other status compares the first error string with each subtype's errorString in turn, and
 * the first match wins, so the order of branches matters. The two helpers read that first error
 * string and a remaining-attempt count taken from the first detail's arguments.
 */
package app.login2

import account.ResponseError
import com.velnedex.evlevo.shared.models.exception.LoginException

object LoginExceptionFactory {
    fun create(httpCode: Int, response: ResponseError?): LoginException {
        return when (httpCode) {
            406 -> {
                when {
                    // A missing body gives an empty message, which contains neither text here, so
                    // it ends in Generic.
                    getErrorMessage(response).contains(
                        "Member must agree terms and conditions"
                    ) -> LoginException.TermsAndConditions(null)

                    LoginException.KycFailure.kycFailureStatuses.any {
                        getErrorMessage(response).contains(
                            it
                        )
                    } -> LoginException.KycFailure(null)

                    else -> LoginException.Generic(null)
                }
            }

            else -> when {
                // Because getRemainingAttempts falls back to 0, a body without usable details
                // yields plain InvalidCredentials; arguments ["x", 2.0] give
                // InvalidCredentialsWithAttempts(2).
                getErrorMessage(response) == LoginException.InvalidCredentials(null).errorString &&
                        getRemainingAttempts(response) != 0 -> {
                    LoginException.InvalidCredentialsWithAttempts(
                        getRemainingAttempts(response)
                    )
                }

                getErrorMessage(response) == LoginException.InvalidCredentials(null).errorString &&
                        getRemainingAttempts(response) == 0 -> {
                    LoginException.InvalidCredentials(null)
                }

                getErrorMessage(response) == LoginException.ExceededMaxLoginAttempts(null).errorString -> {
                    LoginException.ExceededMaxLoginAttempts(null)
                }

                getErrorMessage(response) == LoginException.AccountBanned(null).errorString -> {
                    LoginException.AccountBanned(null)
                }

                getErrorMessage(response) == LoginException.LoginBlocked(null).errorString -> {
                    LoginException.LoginBlocked(null)
                }

                getErrorMessage(response) == LoginException.AccountClosedSelfExclusion(null).errorString -> {
                    // When the response or its end date is null, an empty string is passed.
                    LoginException.AccountClosedSelfExclusion(
                        response?.memberClosureEndDate ?: ""
                    )
                }

                getErrorMessage(response) == LoginException.AccountCoolOff(null).errorString -> {
                    LoginException.AccountCoolOff(
                        response?.memberClosureEndDate ?: ""
                    )
                }

                getErrorMessage(response) == LoginException.UsernameLengthInvalid(null).errorString -> {
                    LoginException.UsernameLengthInvalid(null)
                }

                getErrorMessage(response) == LoginException.PasswordLengthInvalid(null).errorString -> {
                    LoginException.PasswordLengthInvalid(null)
                }

                getErrorMessage(response) == LoginException.UsernamePasswordRequired(null).errorString -> {
                    LoginException.UsernamePasswordRequired(null)
                }

                getErrorMessage(response) == LoginException.StrongAuthFailed().errorString -> {
                    // Prefers the second argument and falls back to the first when only one
                    // exists; a Double is truncated, so 2.9 gives 2. Other types, empty lists or
                    // missing details give null, unlike getRemainingAttempts, which gives 0.
                    val attemptsRemaining = response?.details
                        ?.get(0)
                        ?.arguments
                        ?.let { args ->
                            when {
                                args.size > 1 -> when (val v = args[1]) {
                                    is Double -> v.toInt()
                                    is Int -> v
                                    else -> null
                                }

                                args.size == 1 -> when (val v = args[0]) {
                                    is Double -> v.toInt()
                                    is Int -> v
                                    else -> null
                                }

                                else -> null
                            }
                        }
                    LoginException.StrongAuthFailed(
                        attemptsRemain = attemptsRemaining
                    )

                }

                getErrorMessage(response) == LoginException.AccountCloseFailedKyc(null).errorString -> {
                    LoginException.AccountCloseFailedKyc(null)
                }

                getErrorMessage(response) == LoginException.AccountCloseNoReason(null).errorString -> {
                    LoginException.AccountCloseNoReason(null)
                }

                // This branch matches by substring, not equality, so any message containing the
                // generic close text lands here, but only after the exact matches above have
                // failed.
                getErrorMessage(response).contains(
                    LoginException.AccountCloseGeneric(null).errorString
                ) -> {
                    LoginException.AccountCloseGeneric(null)
                }

                else -> {
                    LoginException.Generic(null)
                }
            }
        }
    }


    /**
     * Yields the first error string, or an empty string when the response or its error list is
     * null.
     */
    fun getErrorMessage(response: ResponseError?) =
        response?.error?.get(0) ?: ""


    /**
     * Reads only the second argument: ["x", 3.0] gives 3, while a single-argument list, a
     * non-numeric value or missing details all give 0.
     */
    fun getRemainingAttempts(response: ResponseError?): Int {
        return response?.details
            ?.get(0)
            ?.arguments
            ?.let {
                when {
                    it.size > 1 -> when (val v = it[1]) {
                        is Double -> v.toInt()
                        is Int -> v
                        else -> null
                    }

                    else -> null
                }
            } ?: 0
    }
}
