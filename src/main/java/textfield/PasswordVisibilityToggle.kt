package textfield

import androidx.compose.runtime.MutableState
import com.velnedex.evlevo.R
import icons.TrailingIcon

/**
 * The eye icon of a password field: active while the password is shown in clear.
 */
class PasswordVisibilityToggle(isPasswordVisible: MutableState<Boolean>) : TrailingIcon(
    isPasswordVisible,
    R.drawable.ic_password_hide,
    R.drawable.ic_password_show,
    R.string.hide_password,
    R.string.show_password
)
