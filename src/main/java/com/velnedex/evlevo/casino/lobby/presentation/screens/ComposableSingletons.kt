/*
 * Defines two shared lazy-list item bodies, one empty and one that inserts a vertical gap of
 * Paddings.large.
 */
package com.velnedex.evlevo.casino.lobby.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velnedex.compose.theme.Paddings

val emptyItemLambda: @Composable LazyItemScope.() -> Unit = {
    // Renders nothing
}

/**
 * Only the height is set, so changing Paddings.large changes the gap wherever this lambda is used.
 */
val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(Paddings.large)
    )
}
