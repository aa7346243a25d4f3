package validation

import account.models.LoginResponse

/**
 * Checks the fit-to-play confirmation box of the login form.
 */
interface FitToPlayValidator {
    fun validate(isChecked: Boolean): LoginResponse
}
