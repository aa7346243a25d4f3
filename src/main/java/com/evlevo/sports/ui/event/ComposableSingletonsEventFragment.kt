/*
 * Holds a composable lambda that renders SkeletonEventMarkets.
 */
package com.evlevo.sports.ui.event

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.skeletons.SkeletonEventMarkets

internal val lambda1: @Composable () -> Unit = {
	SkeletonEventMarkets()
}
