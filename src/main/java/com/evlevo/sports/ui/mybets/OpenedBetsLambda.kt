/*
 * Holds a parameterless composable lambda that only draws SkeletonMyBetsLayout when invoked.
 */
package com.evlevo.sports.ui.mybets

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.skeletons.layouts.SkeletonMyBetsLayout

internal val OpenedBetsLambda: @Composable () -> Unit = {
    SkeletonMyBetsLayout()
}
