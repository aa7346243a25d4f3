/*
 * Shows the current environment's details from the view model's state, plus a dropdown whose save
 * button calls the given restart action. Nothing is drawn until the state is Available.
 */
@file:JvmName("EnvironmentDebugFragmentKt")

package com.velnedex.evlevo.features.devconfig.environment

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomTextRow
import com.velnedex.compose.components.DropDownMenu

@Composable
fun EnvironmentDebugComposable(
    environmentViewModel: EnvironmentViewModel,
    restartApp: () -> Unit
) {
    // Collecting as state makes the screen recompose whenever the view model replaces the state
    // value.
    val state by environmentViewModel.stateFlow.collectAsState()
    (state as? EnvironmentState.Available)?.let { availableState ->
        Text(
            text = availableState.currentEnvironment,
            style = MaterialTheme.typography.h2
        )
        CustomTextRow(stringResource(R.string.environment_debug_website), availableState.websiteName)
        CustomTextRow(stringResource(R.string.environment_debug_domain), availableState.baseUrl)
        CustomTextRow(stringResource(R.string.environment_debug_cdn), availableState.cdnUrl)
        // Chat host and port are joined with a colon, so host h and port 5222 show as h:5222.
        CustomTextRow(
            stringResource(R.string.environment_debug_chat),
            "${availableState.chatUrl}:${availableState.chatPort}"
        )
        CustomTextRow(stringResource(R.string.environment_debug_payments), availableState.paymentsUrl)

        // The entries come from the view model's map of environment names to save actions, and the
        // button itself only triggers restartApp.
        DropDownMenu(
            environmentConfig = availableState.environmentList,
            defaultDropDownText = stringResource(R.string.title_environment_label_environment_debug_screen),
            buttonTitle = stringResource(R.string.button_save_label_environment_debug_screen),
            buttonAction = { restartApp() }
        )
    }
}
