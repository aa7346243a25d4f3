/*
 * Defines a composable that draws the filled Close icon at 90% of the available size, tinted with
 * the shared icon color and given an empty content description.
 */
package com.velnedex.evlevo.casino.search.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import colors.ColorTokens

internal val searchScreenIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(0.9f),
        tint = ColorTokens.iconColor
    )
}
