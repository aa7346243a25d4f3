/*
 * Maps each category to the drawable resource used as its icon.
 */
package com.velnedex.compose.models

import androidx.annotation.DrawableRes
import com.velnedex.evlevo.R

enum class StateSupportCategoriesIcons(@DrawableRes val iconRes: Int) {
    SPORTS(R.drawable.ic_sports),
    CASINO(R.drawable.ic_casino)

}
