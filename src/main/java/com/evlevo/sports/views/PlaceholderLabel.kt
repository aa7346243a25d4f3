package com.evlevo.sports.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor

/**
 * A loading placeholder as wide as a label of [numberCharacters] characters, with the skeleton
 * shimmer.
 */
@Composable
fun PlaceholderLabel(numberCharacters: Int) {
    Box(
        modifier = Modifier
            .size(width = (numberCharacters * 8).dp, height = 14.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(ComposeBrush.SkeletonAnimation(ComposeColor.greySkeletonGradient()))
    )
}
