/*
 * Holds two composable lambdas with a RowScope receiver. Each centres one drawable, scaled to fit,
 * inside a box that fills all the space the row slot gives it.
 */
package com.velnedex.evlevo.casino.valdarel.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velnedex.evlevo.R

object ComposableSingletons {
    /**
     * As a val, this holds a single lambda instance that is reused wherever it is passed. The box
     * takes the full incoming size before the image is centred in it.
     */
    val homeIconLambda: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(1f), Alignment.Center) {
            Image(painterResource(id = R.drawable.ic_valdarel_home), contentDescription = stringResource(R.string.game_list), contentScale = ContentScale.Fit)
        }
    }

    /**
     * Same layout as homeIconLambda, with only the drawable changed.
     */
    val searchIconLambda: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(1f), Alignment.Center) {
            Image(painterResource(id = R.drawable.ic_valdarel_search), contentDescription = stringResource(R.string.game_list), contentScale = ContentScale.Fit)
        }
    }
}
