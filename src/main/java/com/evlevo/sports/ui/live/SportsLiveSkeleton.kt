/*
 * Renders SkeletonLiveLayout with no arguments as the live screen's skeleton.
 */
package com.evlevo.sports.ui.live

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.skeletons.layouts.SkeletonLiveLayout

@Composable
internal fun SportsLiveSkeleton() {
    SkeletonLiveLayout()
}
