package com.velnedex.evlevo.casino.search.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import icons.SearchIcons
import colors.ColorTokens

/**
 * The empty content description gives the icon no spoken label.
 */
internal val searchScreenIcon: @Composable () -> Unit = {
    Icon(
        imageVector = SearchIcons.searchIcon(),
        contentDescription = "",
        modifier = Modifier.fillMaxSize(0.9f),
        tint = ColorTokens.iconColor
    )
}
