/*
 * Two text field types, WAGER and RETURNS, each with a string resource.
 */
package com.evlevo.sports.enums.jalvedor

import androidx.annotation.StringRes
import com.evlevo.sports.R

enum class JalvedorTextFieldType(@StringRes val stringRes: Int) {
    WAGER(R.string.wager),
    RETURNS(R.string.returns)
}
