package cp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A button's leading icon: the drawable and the string read out as its content description.
 */
data class IconData(@DrawableRes val iconRes: Int, @StringRes val contentDescriptionRes: Int)
