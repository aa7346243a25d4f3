/*
 * Builds the one-time-code step of login. Six digit slots live in remembered Compose state and are
 * filled either through SmsCodeComponent or by the SMS consent manager. The button unlocks once no
 * slot is blank. It then joins the digits, sends them through the password callback and hides the
 * keyboard. When the form state enables it, a remember-this-device checkbox keeps its value in
 * sync with the callbacks.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.domain.util.SmsRetrieverUserConsentManager
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.ballyColors
import com.velnedex.compose.theme.Paddings
import auth.login.LoginCallbacks

@Composable
fun OtpComponent(
    formState: BaseFormState.OtpFormState,
    viewModelInputs: LoginCallbacks
) {
    // There is one slot per digit, and remember keeps the typed digits across recompositions.
    val codeDigits = remember {
        mutableStateListOf("", "", "", "", "", "")
    }
    // If the form state's default is null, the box starts unchecked.
    val rememberChecked = remember {
        mutableStateOf(formState.rememberThisDeviceCheckedByDefault ?: false)
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // A received code replaces the slots with one entry per character, so "123456" gives six
    // single-character slots.
    SmsRetrieverUserConsentManager(
        onSmsReceived = { code ->
            codeDigits.clear()
            code.forEach { char ->
                codeDigits.add(char.toString())
            }
        }
    )

    Column(
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.login_otp_enter_verification_code),
            modifier = Modifier.padding(bottom = Paddings.small),
            style = MaterialTheme.typography.h5
        )

        Text(
            text = stringResource(id = R.string.login_otp_enter_six_digits),
            style = MaterialTheme.typography.subtitle2
        )

        SmsCodeComponent(
            codeDigits,
            formState,
            viewModelInputs::onLoginSuccess
        )
        // The button is enabled only when no slot is blank. For example, the digits 1, 2, 3, 4, 5
        // and "" leave it disabled.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            idTitle = R.string.login_button,
            isEnabled = codeDigits.all { it.isNotBlank() },
            isLoading = formState.showLoadingSpinner
        ) {
            // The joined code, for example "123456", is sent through the password callback.
            viewModelInputs.onPasswordChanged(codeDigits.joinToString(""))
            keyboardController?.hide()
        }

        if (formState.rememberThisDeviceEnabled == true) {
            // This runs on each recomposition while the option is enabled, so the callbacks get
            // the checkbox's current value even if the user never touches it.
            viewModelInputs.setRememberMe(rememberChecked.value)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A toggle flips the local state and forwards the new value that the Checkbox
                // reports.
                Checkbox(
                    checked = rememberChecked.value,
                    onCheckedChange = {
                        rememberChecked.value = !rememberChecked.value
                        viewModelInputs.setRememberMe(it)
                    },
                    modifier = Modifier.padding(end = Paddings.small),
                    colors = CheckboxDefaults.colors(
                        checkedColor = ballyColors().checked,
                        checkmarkColor = ballyColors().checkmark,
                        uncheckedColor = ballyColors().unchecked
                    )
                )
                Text(
                    text = stringResource(R.string.login_otp_remember_this_device, 14)
                )
            }
        }

        NoAccessPhoneNumberComponent(formState)
    }
}
