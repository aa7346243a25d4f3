/*
 * Holds a stored composable lambda, run in an AnimatedVisibility content scope, that shows a black
 * circular progress indicator.
 */
package com.evlevo.sports.views.watchandbet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object BSTVActivityLayoutKt {
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CircularProgressIndicator(
            color = Color.Black
        )
    }
}
