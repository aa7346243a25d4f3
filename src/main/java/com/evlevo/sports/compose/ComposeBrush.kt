/*
 * Builds animated Compose brushes for loading states: each composable remembers an infinite
 * transition, animates a float that restarts from zero, and feeds it into the gradient's
 * coordinates so the brush shifts every frame. Both must run inside composition, because they
 * remember their transition and read LocalDensity.
 */
package com.evlevo.sports.compose

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity

object ComposeBrush {

    @Composable
    fun ProcessingAnimation(gradient: List<Color>): Brush {
        // Tile length: unit27 is 27 × 8dp = 216dp, converted to pixels for the current screen
        // density.
        val w = with(LocalDensity.current) { ComposeDimens.unit27.toPx() }
        val infiniteTransition = rememberInfiniteTransition()
        // Moving from 0 to 2w spans one full mirrored period (a band plus its reflection), so each
        // restart lands on an identical pattern and shows no jump; first() and last() throw on an
        // empty gradient list.
        val state by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 2 * w,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1700,
                    easing = processingEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        )

        // Hard stop at the middle gives two solid bands that are mirrored along the diagonal
        return Brush.linearGradient(
            0.5f to gradient.first(),
            0.5f to gradient.last(),
            start = Offset(state, state),
            end = Offset(state + w, state + w),
            tileMode = TileMode.Mirror
        )
    }

    @Composable
    fun SkeletonAnimation(gradient: List<Color>): Brush {
        val infiniteTransition = rememberInfiniteTransition()
        val state by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1500f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 1_500,
                    easing = skeletonEasing
                ),
                repeatMode = RepeatMode.Restart
            )
        )

        // startX stays at its default, so the gradient stretches from the left edge to the growing
        // endX; 1500 px over 1500 ms moves that edge about 1 px per ms on average.
        return Brush.horizontalGradient(
            colors = gradient,
            endX = state
        )
    }

}
