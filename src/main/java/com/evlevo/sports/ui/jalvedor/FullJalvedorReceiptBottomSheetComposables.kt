/*
 * Exposes a parameterless composable lambda that only renders SkeletonBetReceiptLayout, for use as
 * screen content.
 */
package com.evlevo.sports.ui.jalvedor

import androidx.compose.runtime.Composable

import com.evlevo.sports.views.skeletons.layouts.SkeletonBetReceiptLayout

internal val betReceiptSkeletonContent: @Composable () -> Unit = {
    SkeletonBetReceiptLayout()
}
