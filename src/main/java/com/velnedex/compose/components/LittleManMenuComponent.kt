/*
 * Lays out a bottom-sheet style menu: a transparent gap at the top, a header with rounded top
 * corners holding a drag line and a clickable icon loaded from a URL, and below it the caller's
 * menu content in a scrolling column. The outer column links Compose nested scrolling to the
 * hosting Android view, so scroll gestures inside the menu can be shared with a view-based parent.
 * The header and the content column each remember their own scroll state.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import colors.ColorTokens
import com.velnedex.compose.components.bottomsheet.DragToSwipeLine
import com.velnedex.compose.theme.Paddings

/**
 * These two values are public and are used here both as spacing and, for smallPadding, as the
 * header's corner radius.
 */
val largePadding = 24.dp
val smallPadding = 12.dp
private val iconSize = 32.dp

@Composable
fun LittleManMenu(complianceIconUrl: String, onClick: () -> Unit, menuContent: @Composable() () -> Unit) {
    // Remembered across recompositions, so the menu content keeps its scroll offset while the
    // sheet redraws.
    val scrollState = rememberScrollState()
    val localView = LocalView.current
    Column(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection(localView))
    ) {
        // Leaves a largePadding-tall see-through strip above the header, so whatever lies behind
        // the sheet shows there.
        Paddings.CustomPadding(largePadding, Color.Transparent)
        DragToSwipeContainer(onClick,complianceIconUrl)
        // Fills the space left under the header with the theme background, and lets menu content
        // longer than that space scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .verticalScroll(scrollState)
        ) {
            menuContent()
        }
    }
}

@Composable()
private fun DragToSwipeContainer(onClick: () -> Unit, imageUrl: String) {
    // Only the top corners are rounded by smallPadding (12dp), so the square bottom edge meets the
    // content column below without a gap.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = smallPadding, topEnd = smallPadding))
            .background(ColorTokens.appBackground())
            .padding(top = Paddings.medium)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        DragToSwipeLine()
        Paddings.CustomPadding(Paddings.small, ColorTokens.appBackground())
        // The row spans the full width, and a Row places children at the start by default, so the
        // icon sits at the start edge instead of being centered by the column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Paddings.medium)
        ) {
            // Only the 32dp icon is clickable, so taps elsewhere on the header do not call
            // onClick.
            ImageWrapper(
                url = imageUrl,
                modifier = Modifier
                    .size(iconSize)
                    .clickable { onClick() },
                contentDescription = null
            )
        }
    }
}
