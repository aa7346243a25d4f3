/*
 * Defines three composable button bodies as RowScope lambdas. Each one centres a single icon with
 * a localized content description inside a box that fills the button. They differ only in
 * drawable, text and size value.
 */
package com.velnedex.evlevo.casino.game.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velnedex.evlevo.R

/**
 * The lobby icon is sized by smallPadding rather than an icon-size value, so changing that padding
 * also resizes this icon.
 */
internal val lobbyButtonContent: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(1.0f),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.Fit scales the drawable to fit inside the square size while keeping its
        // aspect ratio.
        Image(
            painter = painterResource(R.drawable.ic_valdarel_home),
            contentDescription = stringResource(R.string.go_to_lobby),
            modifier = Modifier.size(smallPadding),
            contentScale = ContentScale.Fit,
        )
    }
}

internal val gameListButtonContent: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(1.0f),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_game_home),
            contentDescription = stringResource(R.string.game_list),
            modifier = Modifier.size(gameListIconSize),
            contentScale = ContentScale.Fit,
        )
    }
}

internal val gameHistoryButtonContent: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(1.0f),
        contentAlignment = Alignment.Center,
    ) {
        // Leaving out contentScale keeps Image's default, ContentScale.Fit, so this icon scales
        // the same way as the other two.
        Image(
            painter = painterResource(R.drawable.ic_game_history),
            contentDescription = stringResource(R.string.game_history),
            modifier = Modifier.size(gameHistoryIconSize),
        )
    }
}
