/*
 * Holds a parameterless composable lambda that only renders SkeletonExploreLayout.
 */
package com.evlevo.sports.ui.explore

import androidx.compose.runtime.Composable

import com.evlevo.sports.views.skeletons.layouts.SkeletonExploreLayout

internal val lambda_1: @Composable () -> Unit = {
    SkeletonExploreLayout()
}
