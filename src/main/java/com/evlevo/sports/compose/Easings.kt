package com.evlevo.sports.compose

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * The processing sweep eases in and out; the skeleton shimmer moves at a constant speed.
 */
val processingEasing: Easing = FastOutSlowInEasing

val skeletonEasing: Easing = LinearEasing
