package com.evlevo.sports.views.samegameparlay.layouts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.evlevo.sports.views.samegameparlay.items.SGPHubHeader
import com.evlevo.sports.views.skeletons.columns.SkeletonFixtureColumn

/**
 * Holds the hub list's item lambdas as single shared instances, so they are reused across
 * recompositions rather than rebuilt.
 */
internal object ComposableSingletonsSGPHubLayout {
    // Lazy list item content for the hub header
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = { SGPHubHeader() }

    // Lazy list item content for the loading skeleton
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = { SkeletonFixtureColumn(itemCount = 5) }
}
