/*
 * Holds a JalvedorTextFieldType with wager text and two free-bet flags that default to false,
 * while isEnable defaults to true.
 */
package com.evlevo.sports.model.previews

import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType

data class JalvedorTextFieldPreviewData(
    val textFieldType: JalvedorTextFieldType,
    val wager: String = "",
    val freeBetAvailable: Boolean = false,
    val freeBetApplied: Boolean = false,
    val isEnable: Boolean = true
)
