/*
 * Exposes a parameterless composable lambda that only renders SkeletonAddedFixtureView, for use as
 * content.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.compose.runtime.Composable

import com.evlevo.sports.views.skeletons.SkeletonAddedFixtureView

internal val addedFixtureSkeletonContent: @Composable () -> Unit = {
    SkeletonAddedFixtureView()
}
