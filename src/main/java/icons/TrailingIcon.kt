package icons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * A two-state icon at the end of a text field: tapping it flips isActive, and the icon and its
 * description follow the state. A null tint leaves the field's own colour.
 */
open class TrailingIcon(
    val isActive: MutableState<Boolean>,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val inactiveIcon: Int,
    @StringRes val activeDescription: Int,
    @StringRes val inactiveDescription: Int,
    val tint: Color? = null
)
