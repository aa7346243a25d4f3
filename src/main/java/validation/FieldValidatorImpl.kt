package validation

import account.models.LoginResponse
import com.velnedex.evlevo.shared.models.exception.LoginException

/**
 * A ticked box is valid; an unticked one gives the fit-to-play error.
 */
class FieldValidatorImpl : FitToPlayValidator {
    override fun validate(isChecked: Boolean): LoginResponse =
        if (isChecked) {
            LoginResponse(success = true, exception = LoginException.Irrelevant(null))
        } else {
            LoginResponse(success = false, exception = LoginException.TorlaLiaInvalid(null))
        }
}
