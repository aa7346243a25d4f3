/*
 * Maps five text field states to border colour resources, which are read through the
 * ColorRes-annotated getter.
 */
package com.evlevo.sports.enums.jalvedor

import androidx.annotation.ColorRes
import com.evlevo.sports.R

enum class JalvedorTextFieldState(@get:ColorRes val borderColour: Int) {
    UNFOCUSED(R.color.purpleHue3),
    FOCUSED(R.color.purpleHue1),
    VALID(R.color.wager_focus_blue),
    ERROR(R.color.error_default),
    SUSPENDED(R.color.purpleHue4)
}
