/*
 * Collects the last four SSN digits and a zipcode, then offers a login button. Both fields display
 * values from formState and forward each edit to LoginCallbacks, the SSN text through
 * onUsernameChanged and the zipcode text through showInfoMessage, so the shown text follows
 * whatever state comes back. Any IME action in the SSN field moves focus to the zipcode field, and
 * the keyboard is hidden on the zipcode field's action and on login.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.compose.components.CustomBasicTextField
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import auth.login.LoginCallbacks

/**
 * The opt-in allows APIs marked ExperimentalComposeUiApi, such as the software keyboard controller
 * used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StrongAuthView(
    formState: BaseFormState.StrongAuthFormState,
    viewModelInputs: LoginCallbacks,
) {
    // A remembered requester is attached to the zipcode field, so any IME action in the SSN
    // field moves focus there.
    val focusRequester = remember { FocusRequester() }
    // The controller can be null, so each hide call uses a safe call and is skipped in that case.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        // Number keyboard with a four-character cap; ImeAction.Next only sets the key label, since
        // onAny handles every action.
        CustomBasicTextField(
            placeHolder = R.string.last_4_digits_of_your_ssn,
            textFieldValue = formState.ssn,
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Number,
            maxChar = 4,
            imeAction = ImeAction.Next,
            onValueChange = { ssn ->
                viewModelInputs.onUsernameChanged(ssn.text)
            },
            keyboardActions = KeyboardActions(
                onAny = {
                    focusRequester.requestFocus()
                },
            ),
        )
        Spacer(modifier = Modifier.height(Paddings.small))
        // Five-digit zipcode field; its action lambda is remembered with the controller as key, so
        // it is rebuilt only when the controller instance changes.
        CustomBasicTextField(
            placeHolder = R.string.zipcode,
            textFieldValue = formState.zipcode,
            modifier = Modifier.fillMaxWidth().focusRequester(
                focusRequester,
            ),
            keyboardType = KeyboardType.Number,
            maxChar = 5,
            imeAction = ImeAction.Done,
            onValueChange = { zip ->
                viewModelInputs.showInfoMessage(zip.text)
            },
            keyboardActions = KeyboardActions(
                onAny = remember<KeyboardActionScope.() -> Unit>(keyboardController) {
                    {
                        keyboardController?.hide()
                    }
                },
            ),
        )
        Spacer(modifier = Modifier.height(Paddings.medium))
        // The enabled and loading flags come straight from formState; a click first calls
        // onRegister and then hides the keyboard.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            idTitle = R.string.login_button,
            isEnabled = formState.loginButtonEnabled,
            isLoading = formState.showLoadingSpinner,
            onClick = {
                viewModelInputs.onRegister()
                keyboardController?.hide()
            },
        )
    }
}
