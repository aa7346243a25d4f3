/*
 * Lays out the header's logged-out row of two equal-width buttons: a primary login button and a
 * secondary join button. Both labels come from string resources and are upper-cased when
 * isUpperCase is set; otherwise the resource text is shown unchanged. Each tap sends the matching
 * LOGIN or REGISTER action to the optional listener, and nothing happens when the listener is
 * null.
 */
package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.velnedex.compose.components.PrimaryHeaderButton
import com.velnedex.compose.components.SecondaryHeaderButton
import com.velnedex.compose.theme.Paddings
import headerbutton.HeaderButtonDefaults

@Composable
fun ButtonGroupLoggedOutComponent(modifier: Modifier, onActionClickListener: NavHeaderView.OnActionClickListener?, isUpperCase: Boolean, buttonWidth: Dp) {
    // Both buttons share one text style: the theme's button style with only its font size replaced
    // by the header default.
    val textStyle = MaterialTheme.typography.button.copy(fontSize = HeaderButtonDefaults.fontSize)
    // run yields either an upper-cased copy or the resource string itself, so a resource reading
    // "Log in" is shown as "LOG IN" only when isUpperCase is true.
    val loginText = stringResource(R.string.login_button_uppercase).run { if (isUpperCase) uppercase() else this }
    val registerText = stringResource(R.string.join_button_uppercase).run { if (isUpperCase) uppercase() else this }
    // The gap between the two buttons comes from the header_horizontal_space_by dimension, while
    // the outer side padding uses Paddings.small.
    Row(
        modifier = modifier.padding(horizontal = Paddings.small),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.header_horizontal_space_by)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both buttons are passed isEnabled = true, so they always accept taps; whether a tap
        // leads anywhere depends on the listener.
        PrimaryHeaderButton(
            modifier = Modifier.width(buttonWidth),
            text = loginText,
            textStyle = textStyle,
            contentPadding = PaddingValues(horizontal = HeaderButtonDefaults.horizontalPadding),
            isEnabled = true,
            onClick = {
                onActionClickListener?.onAction(NavHeaderView.ActionType.LOGIN)
            }
        )
        // Only the secondary button is given a borderRadius, set to Paddings.small.
        SecondaryHeaderButton(
            modifier = Modifier.width(buttonWidth),
            text = registerText,
            textStyle = textStyle,
            contentPadding = PaddingValues(horizontal = HeaderButtonDefaults.horizontalPadding),
            borderRadius = Paddings.small,
            isEnabled = true,
            onClick = {
                onActionClickListener?.onAction(NavHeaderView.ActionType.REGISTER)
            }
        )
    }
}
