/*
 * Shows a row of code cells, one per entry of codeElement, where each cell displays and rewrites
 * its own entry, so the list itself holds the typed code. Focus moves through the shared focus
 * manager: right after a character is entered, and left when a cell is cleared or backspaced while
 * empty. A resend control follows the row only when the form state allows it.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.compose.components.TextFieldSmsCodeComponent as SmsCodeField
import com.velnedex.compose.theme.Paddings

@Composable
internal fun SmsCodeComponent(
    codeElement: SnapshotStateList<String>,
    formState: BaseFormState.OtpFormState,
    onResendOtpPressed: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.padding(horizontal = Paddings.medium, vertical = Paddings.extraLarge),
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(bottom = Paddings.small),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The index ties each cell to its slot, and the list length sets how many cells
            // appear.
            itemsIndexed(codeElement) { index, it ->
                SmsCodeField(
                    modifier = Modifier.onKeyEvent { keyEvent ->
                        val handled = keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DEL
                        if (handled) {
                            // Backspace on an empty cell moves back to the previous cell
                            if (it.isBlank()) {
                                focusManager.moveFocus(FocusDirection.Left)
                            }
                        }
                        return@onKeyEvent handled
                    },
                    onValueChange = { code ->
                        if (code.isNotBlank()) {
                            focusManager.moveFocus(FocusDirection.Right)
                        } else {
                            focusManager.moveFocus(FocusDirection.Left)
                        }

                        if (code.length < 2) {
                            codeElement[index] = code
                        } else {
                            codeElement[index] = code[code.length - 1].toString()
                        }
                    },
                    text = it
                )
            }
        }
        // The flag is compared with true, so a null flag hides the resend control just as false
        // does.
        if (formState.resendOtpEnabled == true) {
            ResendCodeComponent(
                onResendOtpPressed,
                formState.otpCodeValidity
            )
        }
    }
}
