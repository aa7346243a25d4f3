package com.evlevo.sports.views.custom

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

/**
 * An icon button on white, the icon tinted with [tintColorId]; a border is drawn when
 * [borderWidth] is above zero, a shadow only when [hasShadow], and a selected button is outlined in
 * the primary colour.
 */
@Composable
fun ImageButton(
    @DrawableRes iconId: Int,
    @StringRes descriptionId: Int,
    modifier: Modifier = Modifier,
    borderWidth: Int = 0,
    @ColorRes borderColorId: Int = R.color.cardview_border,
    @ColorRes tintColorId: Int = R.color.primary,
    hasShadow: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    Button(
        modifier = modifier,
        onClick = onClick,
        elevation = if (hasShadow) ButtonDefaults.elevation() else ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        border = when {
            isSelected -> BorderStroke(1.dp, colorResource(R.color.primary))
            borderWidth > 0 -> BorderStroke(borderWidth.dp, colorResource(borderColorId))
            else -> null
        },
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white)),
        shape = RoundedCornerShape(ComposeDimens.unit),
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = stringResource(descriptionId),
            colorFilter = ColorFilter.tint(colorResource(tintColorId)),
        )
    }
}
