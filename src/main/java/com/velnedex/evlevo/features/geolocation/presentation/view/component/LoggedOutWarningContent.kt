/*
 * Shows the state_confirming_you_will_be_logged_out string with no modifier or style, so the
 * caller decides its size, placement and typography.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velnedex.evlevo.R
import androidx.compose.ui.res.stringResource

@Composable
fun LoggedOutWarningContent() {
    Text(text = stringResource(id = R.string.state_confirming_you_will_be_logged_out))
}
