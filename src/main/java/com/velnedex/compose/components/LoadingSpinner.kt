/*
 * Shows a red circular progress indicator centered inside a Box that takes the caller's modifier,
 * so the caller decides the spinner's area while the indicator keeps its own size.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun LoadingSpinner(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(),
            color = Color.Red
        )
    }
}
