/*
 * Bundles a drawable icon, an optional title and subtitle, and a click action that does nothing by
 * default.
 */
package com.velnedex.compose.models

import androidx.annotation.DrawableRes

data class BoxedInfoButtonData(
    @DrawableRes
    val iconDescription: Int,
    val text: String? = null,
    val subTitle: String? = null,
    val shouldShowSubTitle: Boolean? = null,
    val onClick: () -> Unit = {}
)
