/*
 * Holds a parameterless composable lambda that draws SkeletonMyBetsLayout, the same content as
 * OpenedBetsLambda.
 */
package com.evlevo.sports.ui.mybets

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.skeletons.layouts.SkeletonMyBetsLayout

internal val SettledBetsLambda: @Composable () -> Unit = {
    SkeletonMyBetsLayout()
}
