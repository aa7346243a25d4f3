package com.evlevo.sports.views

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

/**
 * A rounded button in one colour holding its content centred, in a row (a label beside its icon).
 * Unless [fixedButtonSize], it is at least one button height tall; while loading it shows a spinner
 * instead of its content, and a disabled button is dimmed and takes no clicks.
 */
@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    @ColorRes backgroundColorResId: Int,
    elevation: Dp = 0.dp,
    isLoading: Boolean = false,
    isDisabled: Boolean = false,
    fixedButtonSize: Boolean = false,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val shape = RoundedCornerShape(ComposeDimens.unit)
    Box(
        modifier = modifier
            .then(if (fixedButtonSize) Modifier else Modifier.defaultMinSize(minHeight = ComposeDimens.unit6))
            .shadow(elevation, shape)
            .clip(shape)
            .background(colorResource(backgroundColorResId))
            .alpha(if (isDisabled) 0.5f else 1f)
            .clickable(enabled = !isDisabled && !isLoading, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) CircularProgressIndicator(color = Color.White) else Row(verticalAlignment = Alignment.CenterVertically) { this@Box.content() }
    }
}
