package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import com.evlevo.sports.compose.ComposeDimens

/**
 * The arrangement that spaces a column or row by one grid unit.
 */
@Composable
fun spacing(composeDimens: ComposeDimens = ComposeDimens): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(composeDimens.unit)
