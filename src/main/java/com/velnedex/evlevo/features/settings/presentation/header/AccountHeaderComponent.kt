/*
 * Draws a settings header row with a back arrow, a title from a string resource and a close cross,
 * laid out side by side in a ConstraintLayout. Both callbacks are optional, and each one decides
 * whether its icon is visible and what a tap on it does. The row passes the theme's error color to
 * focusAwareBackground and pads the content inside it.
 */
package com.velnedex.evlevo.features.settings.presentation.header

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.velnedex.evlevo.R
import com.velnedex.compose.theme.Paddings
import modifiers.focusAwareBackground

/**
 * titleRes has no default but comes after modifier, so callers usually pass it by name. textColor
 * is read from the theme when omitted and colors both the title and any visible icon.
 */
@Composable
fun AccountHeader(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    textColor: Color = MaterialTheme.colors.secondaryVariant,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .focusAwareBackground(focusAwareColor = MaterialTheme.colors.error)
            .padding(horizontal = Paddings.medium, vertical = Paddings.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The destructuring order fixes the roles: first back, then title, then close.
            val (backRef, titleRef, closeRef) = createRefs()

            // Icons stay in place without a callback but are drawn transparent.
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_arrow_left,
                ),
                contentDescription = stringResource(R.string.back_button_label),
                modifier = Modifier
                    .constrainAs(backRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Each neighbor links to the next in both directions, which forms a
                        // horizontal chain across the full width.
                        end.linkTo(titleRef.start)
                    }
                    .clickable(onClick = { onBackClick?.invoke() }),
                tint = onBackClick?.let { textColor } ?: Color.Transparent,
            )

            Text(
                text = stringResource(titleRes),
                modifier = Modifier
                    .constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(backRef.end)
                        end.linkTo(closeRef.start)
                    }
                    .padding(Paddings.extraSmall),
                color = textColor,
                style = MaterialTheme.typography.h5,
            )

            Icon(
                painter = painterResource(
                    id = R.drawable.ic_cross,
                ),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .constrainAs(closeRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        // This mirrors the back icon's constraints, so the title keeps its chained
                        // position whether or not either icon is visible.
                        start.linkTo(titleRef.end)
                    }
                    .clickable(onClick = { onCloseClick?.invoke() }),
                tint = onCloseClick?.let { textColor } ?: Color.Transparent,
            )
        }
    }
}
