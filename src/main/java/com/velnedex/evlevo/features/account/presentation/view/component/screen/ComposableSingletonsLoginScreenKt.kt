/*
 * Holds a reusable composable lambda that draws the filled Close icon at 90 percent of the space
 * it is given, tinted with the theme's onBackground color and with an empty content description.
 */
package com.velnedex.evlevo.features.account.presentation.view.component.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmField
val lambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(0.9f),
        tint = MaterialTheme.colors.onBackground
    )
}
