/*
 * Shows a full-screen error dialog when a configuration fails to load during launch. The failed
 * config type in the ConfigLoaded state chooses both the message and what the retry button does. A
 * retry button comes first, and a dev configuration button is added after it when available.
 * ErrorDialog renders them inside the app theme and background surface.
 */
package com.velnedex.evlevo.ui.features.launcher.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.ui.features.launcher.mvvm.model.ConfigType.STATE_AGNOSTIC
import com.velnedex.evlevo.ui.features.launcher.mvvm.model.ConfigType.STATE_SPECIFIC
import com.velnedex.evlevo.ui.features.launcher.mvvm.model.ConfigType.VERSION_FILE
import app.update.state.UpdateState
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.launcher.mvvm.vm.LauncherViewModel
import com.velnedex.compose.components.dialog.ErrorDialog
import com.velnedex.compose.theme.ballyTheme
import com.velnedex.compose.theme.getBallyColors
import client.AppConfigurationProvider
import model.ButtonItem
import androidx.compose.ui.text.AnnotatedString

@Composable
public fun RetryScreen(
    viewModel: LauncherViewModel,
    launcherState: UpdateState.ConfigLoaded,
    appConfigurationProvider: AppConfigurationProvider,
    launchExternalDevConfigurationScreen: () -> Unit
): Unit {
  // This when has no else branch, so it must cover every ConfigType value; adding a value there
  // means adding a branch here and in onRetry below.
  val message = when (launcherState.configType) {
    STATE_AGNOSTIC -> stringResource(id = R.string.state_agnostic_config_fetch_failure)
    STATE_SPECIFIC -> stringResource(id = R.string.state_specific_config_fetch_failure)
    VERSION_FILE -> stringResource(id = R.string.version_information_error)
  }
  //Options - If it's a checkVersion error or startup error, pass `true`
  //          Otherwise, just fetch the Config again.
  val onRetry: () -> Unit = when (launcherState.configType) {
    // Each branch yields a lambda, hence the double braces: the outer block is the branch body and
    // the inner one is the returned function, so nothing runs until the button is tapped.
    STATE_AGNOSTIC, VERSION_FILE -> { { viewModel.checkVersion(true) } }
    STATE_SPECIFIC -> { { viewModel.fetchRemoteConfigForChosenState() } }
  }
  // The list is mutable so the optional dev button can be appended after the retry button, keeping
  // retry first.
  val buttons = arrayListOf(ButtonItem(title = stringResource(id =
        R.string.launch_screen_retry_button_title), action = remember(onRetry) { { onRetry() } }))
  // Where the developer configuration is available, a second button opens it.
  if (appConfigurationProvider.isDevConfigurationScreenAvailable) buttons.add(ButtonItem(title = stringResource(id =
        R.string.launch_screen_dev_config_button_title), action = launchExternalDevConfigurationScreen))
  ballyTheme {
    Surface(modifier = Modifier
        .fillMaxSize(),
        color = getBallyColors().background) {
      // The title is the same for every config type; only the body differs, wrapped as an
      // AnnotatedString for the dialog's state parameter.
      ErrorDialog(title = stringResource(id = R.string.loading_error_title),
          state = AnnotatedString(message), buttons = buttons)
    }
  }
}
