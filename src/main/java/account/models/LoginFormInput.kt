/*
 * Carries a username and password, plus a rememberMfaJwt that may be null.
 */
package account.models

data class LoginFormInput(
        val username: String,
        val password: String,
        val rememberMfaJwt: String?
)
