/*
 * Shows a full-screen loading state as one circular progress indicator, centered both ways and
 * sized from Dimens.loadingIndicatorSize.
 */
package com.velnedex.evlevo.casino.shared.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dimens.Dimens

@Composable
fun LoadingScreenComponent(){
    // The Column fills all available space, so centered arrangement and alignment place the
    // spinner in the middle of the screen rather than of a wrapped box.
    Column(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        CircularProgressIndicator(modifier = Modifier.Companion.size(Dimens.loadingIndicatorSize))
    }
}
