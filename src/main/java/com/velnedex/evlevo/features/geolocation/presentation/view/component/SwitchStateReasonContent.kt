/*
 * Shows the state_confirming_in_order_to_switch string as unstyled Text, so the caller supplies
 * any padding, alignment or typography.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.velnedex.evlevo.R
import androidx.compose.ui.res.stringResource

@Composable
fun SwitchStateReasonContent() {
    Text(text = stringResource(id = R.string.state_confirming_in_order_to_switch))
}
