/*
 * Provides a lazy-list item lambda that draws a skeleton placeholder in place of a promotion.
 */
package com.evlevo.sports.views.promotion

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val promotionsLayoutItem : @Composable LazyItemScope.(Int) -> Unit = {
    SkeletonPromotionView()
}
