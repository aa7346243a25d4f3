package com.evlevo.sports.ui.jalvedor

import androidx.compose.runtime.Composable

import com.evlevo.sports.views.skeletons.layouts.SkeletonJalvedorLayout

/**
 * Placeholder layout for the jalvedor while its content loads.
 */
internal val jalvedorSkeletonContent: @Composable () -> Unit = {
    SkeletonJalvedorLayout()
}
