/*
 * Holds a private composable lambda that renders the skeleton switcher layout as placeholder
 * content.
 */
package com.evlevo.sports.ui.region

import androidx.compose.runtime.Composable
import com.evlevo.sports.views.skeletons.layouts.SkeletonSwitcherLayout

private val regionFragmentSwitcherBottomSheetContent = @Composable {
    SkeletonSwitcherLayout()
}
