package app.login.validation

import account.models.LoginResponse

/**
 * Checks the username and password fields as they are typed.
 */
interface LoginValidator {
    fun validate(userName: String, password: String): LoginResponse
}
