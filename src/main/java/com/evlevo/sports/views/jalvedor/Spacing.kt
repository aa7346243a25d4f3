@file:JvmName("ComposeSpacing")

package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.Arrangement
import com.evlevo.sports.compose.ComposeDimens

/**
 * The space between stacked jalvedor items: one grid unit.
 */
fun spacing(dimens: ComposeDimens = ComposeDimens): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dimens.unit)
