/*
 * Draws the email-and-password login form as one Compose column and sends every user action to a
 * LoginCallbacks instance. Field contents, button enablement, the loading spinner and which
 * optional rows appear are all read from the FormState passed in. Local state holds only password
 * visibility and the two checkbox toggles. The helpers at the bottom flip that local state first,
 * then report the new value to the callbacks. When a biometric token is present, a delayed
 * one-shot effect calls a callback, and the biometric checkbox row is not shown.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.text.KeyboardActions
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.domain.models.LoginLayoutConfigurationsEntity
import com.velnedex.evlevo.features.account.presentation.output.BaseFormState
import com.velnedex.compose.components.CustomBasicTextField
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import com.velnedex.compose.theme.ballyColors
import auth.login.LoginCallbacks
import cp.IconData as IconResource
import textfield.PasswordVisibilityToggle
import kotlinx.coroutines.delay

@Composable
internal fun LoginEmailViewComponent(
    formState: BaseFormState.FormState,
    viewModelInputs: LoginCallbacks,
    loginLayoutConfigurationsEntity: LoginLayoutConfigurationsEntity
) {

    // This requester is remembered across recompositions. The username field's Done action
    // focuses it, and the password field attaches it, so both fields must keep using this same
    // instance.
    val focusRequester = remember { FocusRequester() }
    // The controller is nullable, so every hide call below uses a safe call and does nothing when
    // no controller is available.
    val focusKeyboard = LocalSoftwareKeyboardController.current
    // rememberSaveable keeps visibility across activity recreation, while the checkbox states
    // below use plain remember and start unchecked again after recreation.
    val isPasswordVisible = rememberSaveable { mutableStateOf(false) }
    val torlaLiaCheckboxChecked = remember { mutableStateOf(false) }
    val biometricCheckboxChecked = remember { mutableStateOf(false) }
    // This is read once per composition, so the keyboard Done handler and the login button both
    // see the value from the latest formState.
    val loginButtonEnabled = formState.loginButtonEnabled

    // This is recomputed on every recomposition: when isPasswordVisible is true the text is shown
    // as typed, and when it is false each character is masked.
    val visualTransformation: VisualTransformation = if (isPasswordVisible.value) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every edit sends the full current text to showErrorMessage, not just the changed
        // characters.
        CustomBasicTextField(
            placeHolder = R.string.username,
            textFieldValue = formState.username,
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
            leadingIcon = IconResource(R.drawable.ic_profile_icon, R.string.person),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusRequester.requestFocus()
                }
            ),
            onValueChange = {
                viewModelInputs.showErrorMessage(it.text)
            }
        )

        Spacer(modifier = Modifier.height(Paddings.medium))

        // The trailing toggle gets the same MutableState that drives visualTransformation above,
        // so any change it makes to that state switches the masking on the next recomposition.
        CustomBasicTextField(
            placeHolder = R.string.password,
            textFieldValue = formState.password,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            visualTransformation = visualTransformation,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Password,
            leadingIcon = IconResource(R.drawable.ic_padlock_icon, R.string.padlock),
            trailingIcon = PasswordVisibilityToggle(isPasswordVisible),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (loginButtonEnabled) {
                        // The keyboard is hidden only when the form allows login, and this Done
                        // action never triggers a login itself. When the button is disabled,
                        // pressing Done leaves the keyboard open.
                        focusKeyboard?.hide()
                    }
                }
            ),
            onValueChange = {
                viewModelInputs.onPasswordEntered(it.text)
            },
        )

        Spacer(modifier = Modifier.height(Paddings.small))

        // The comparison with true means the row appears only for an explicit true value.
        if (formState.showTorlaLia == true) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Paddings.extraSmall)
                    .clickable {
                        // The row and the checkbox both call the same helper, so tapping the label
                        // text toggles the value just as tapping the box does.
                        toggleTorlaLia(torlaLiaCheckboxChecked, viewModelInputs)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The box is shown checked if either the form state or the local toggle says so.
                // While formState.torlaLiaCheckboxChecked is true, toggling changes only the
                // local value and the value sent to the callbacks, not what is drawn.
                Checkbox(
                    checked = formState.torlaLiaCheckboxChecked || torlaLiaCheckboxChecked.value,
                    onCheckedChange = {
                        toggleTorlaLia(torlaLiaCheckboxChecked, viewModelInputs)
                    },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = ballyColors().unchecked,
                        checkedColor = ballyColors().checked,
                        checkmarkColor = ballyColors().checkmark
                    )
                )
                Text(stringResource(R.string.login_fit_to_play))
            }
        }

        // This row and the prompt effect below depend on the same flag and never appear together:
        // without a token the user can opt in here, and with a token the effect runs instead.
        if (!formState.biometricTokenPresent) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        toggleBiometric(biometricCheckboxChecked, viewModelInputs)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Unlike the TorlaLia box, this one is drawn only from local state, so what it
                // shows always matches the last value sent to setBiometricEnabled.
                Checkbox(
                    checked = biometricCheckboxChecked.value,
                    onCheckedChange = {
                        toggleBiometric(biometricCheckboxChecked, viewModelInputs)
                    },
                    colors = CheckboxDefaults.colors(
                        uncheckedColor = ballyColors().unchecked,
                        checkedColor = ballyColors().checked,
                        checkmarkColor = ballyColors().checkmark
                    )
                )
                Text(stringResource(R.string.login_biometric_checkbox))
            }
        }

        Spacer(modifier = Modifier.height(Paddings.small))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler calls onHelp and then hides the keyboard. isLoading follows
            // showLoadingSpinner and isEnabled follows the captured loginButtonEnabled.
            PrimaryButton(
                idTitle = R.string.login_button,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(0.85f, true),
                isEnabled = loginButtonEnabled,
                isLoading = formState.showLoadingSpinner,
                onClick = {
                    viewModelInputs.onHelp()
                    focusKeyboard?.hide()
                }
            )

            if (formState.biometricTokenPresent) {
                // The effect emits no layout, so placing it inside the Row does not change the
                // button's size or position.
                ShowBiometricPromptEffect { viewModelInputs.onBack() }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Paddings.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping this caption calls onLogout.
            Text(stringResource(R.string.forgotten_details),
                modifier = Modifier.clickable {
                viewModelInputs.onLogout()
            }, style = MaterialTheme.typography.caption)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Paddings.small),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.need_an_account), style = MaterialTheme.typography.caption)
                // The label comes from the layout configuration rather than a string resource, and
                // tapping it calls onLoginStarted.
                Text(loginLayoutConfigurationsEntity.joinNowButtonTitle,
                    modifier = Modifier
                        .padding(start = Paddings.large)
                        .clickable {
                        viewModelInputs.onLoginStarted()
                    }, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.subtitle1)
            }
        }
    }
}

/**
 * Because the LaunchedEffect is keyed on Unit, recompositions do not restart it. It runs once each
 * time it enters composition.
 */
@Composable
private fun ShowBiometricPromptEffect(onShow: () -> Unit) {
    // Waits briefly before showing the biometric prompt
    LaunchedEffect(Unit) {
        // If the caller drops this effect from composition within the 200 ms, the coroutine is
        // cancelled during the delay and onShow is never called.
        delay(200L)
        onShow()
    }
}

private fun toggleBiometric(
    biometricCheckboxChecked: MutableState<Boolean>,
    viewModelInputs: LoginCallbacks
) {
    // The flip happens before the callback, so the callback gets the new value: a box that was
    // false sends true.
    biometricCheckboxChecked.value = !biometricCheckboxChecked.value
    viewModelInputs.setBiometricEnabled(biometricCheckboxChecked.value)
}

private fun toggleTorlaLia(
    torlaLiaCheckboxChecked: MutableState<Boolean>,
    viewModelInputs: LoginCallbacks
) {
    // The flipped value goes to setLoadingState, and a later formState can still show the box
    // checked regardless of this local value.
    torlaLiaCheckboxChecked.value = !torlaLiaCheckboxChecked.value
    viewModelInputs.setLoadingState(torlaLiaCheckboxChecked.value)
}
