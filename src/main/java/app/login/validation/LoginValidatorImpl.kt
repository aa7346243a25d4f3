/*
 * Checks login credentials by length only and returns a LoginResponse whose exception names the
 * failing field, so callers can show a specific message.
 */
package app.login.validation

import com.velnedex.evlevo.shared.models.exception.LoginException
import account.models.LoginResponse

class LoginValidatorImpl : LoginValidator {
    override fun validate(userName: String, password: String): LoginResponse {
        val usernameValid = isLengthValid(userName, 4, 60)
        val passwordValid = isLengthValid(password, maxLength = 64)

        return when {
            usernameValid && passwordValid -> {
                // Success also carries Irrelevant, the same type as the fallback failure, so only
                // the success flag separates them.
                LoginResponse(true, LoginException.Irrelevant(null))
            }

            // Username errors take precedence, and an empty field skips its specific error, so two
            // empty fields reach the generic failure.
            userName.isNotEmpty() && !usernameValid -> {
                LoginResponse(
                    success = false,
                    exception = LoginException.UsernameLengthInvalid(null)
                )
            }

            password.isNotEmpty() && !passwordValid -> {
                LoginResponse(
                    success = false,
                    exception = LoginException.PasswordLengthInvalid(null)
                )
            }

            else -> {
                LoginResponse(
                    success = false,
                    exception = LoginException.Irrelevant(null)
                )
            }
        }
    }

    // Without a minimum length, any non-empty input satisfies the lower bound.
    private fun isLengthValid(input: String, minLength: Int? = null, maxLength: Int): Boolean {
        // Example: with minLength 4, "abc" fails because 3 < 4, while "abcd" passes.
        val hasValidMinimumLength: Boolean = minLength?.let { input.length >= it } ?: input.isNotEmpty()
        val isUnderMaxLimit = input.length <= maxLength
        return hasValidMinimumLength && isUnderMaxLimit
    }
}
