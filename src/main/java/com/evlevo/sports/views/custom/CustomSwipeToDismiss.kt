/*
 * A composable that lets its content be dragged sideways toward one allowed direction, with a
 * background row drawn behind it. It reads the available width and places a resting anchor at 0
 * and a dismissed anchor one full width away. The caller owns the DismissState, which both drives
 * the swipe and supplies the offset that moves the content row. Threshold lookups pass through
 * getDismissDirection, which turns an anchor-to-anchor move into the direction used to choose its
 * threshold.
 */
package com.evlevo.sports.views.custom

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material.DismissState
import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomSwipeToDismiss(
    state: DismissState,
    modifier: Modifier = Modifier,
    direction: DismissDirection,
    dismissThresholds: (DismissDirection) -> ThresholdConfig = { FixedThreshold(56.dp) },
    background: @Composable RowScope.() -> Unit,
    dismissContent: @Composable RowScope.() -> Unit
) {
    BoxWithConstraints(modifier) {
        // The dismissed anchor sits one full width away; at a max width of 1080px, StartToEnd
        // gives the anchors {0 → Default, 1080 → DismissedToEnd}.
        val widthPx = constraints.maxWidth.toFloat()
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // The lambda is remembered so it is rebuilt only when dismissThresholds changes. It turns
        // an anchor pair into a direction before asking the caller for a threshold, so the default
        // is a fixed 56dp whichever way the move goes.
        val thresholds: (DismissValue, DismissValue) -> ThresholdConfig =
            remember(dismissThresholds) {
                { from, to -> dismissThresholds(getDismissDirection(from, to)!!) }
            }
        // The map always holds the resting anchor at 0 plus one dismissed anchor, chosen by
        // direction, so only that side can settle as dismissed.
        val anchors = mutableMapOf(0f to DismissValue.Default).apply {
            when (direction) {
                DismissDirection.StartToEnd -> this[widthPx] = DismissValue.DismissedToEnd
                DismissDirection.EndToStart -> this[-widthPx] = DismissValue.DismissedToStart
            }
        }
        // Dragging is enabled only while the state is Default, so the content cannot be dragged
        // again once dismissed. In right-to-left layouts the drag direction is reversed so that
        // start and end follow the layout.
        val swipeable = Modifier.swipeable(
            state = state,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            enabled = state.currentValue == DismissValue.Default,
            reverseDirection = isRtl,
            thresholds = thresholds,
            // Resistance only on the side opposite to the allowed swipe direction
            resistance = ResistanceConfig(
                basis = widthPx,
                factorAtMin = if (direction == DismissDirection.StartToEnd) 0f else 10f,
                factorAtMax = if (direction == DismissDirection.EndToStart) 0f else 10f
            )
        )
        Box(
            swipeable,
            contentAlignment = Alignment.TopStart
        ) {
            // matchParentSize makes the background fill whatever size the content gives the Box,
            // without making the Box any larger.
            Row(
                modifier = Modifier.matchParentSize(),
                content = background,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            )
            // The offset is read inside the lambda and rounded to whole pixels, so an offset of
            // 540.6 moves the content row by 541px.
            Row(
                modifier = Modifier.offset { IntOffset(state.offset.value.roundToInt(), 0) },
                content = dismissContent,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            )
        }
    }
}

// Maps a transition between two dismiss values to the swipe direction it belongs to
private fun getDismissDirection(from: DismissValue, to: DismissValue): DismissDirection? {
    // Both ways of the same move give the same direction: Default→DismissedToEnd and
    // DismissedToEnd→Default both yield StartToEnd.
    return when {
        from == to && from == DismissValue.Default -> null
        from == to && from == DismissValue.DismissedToEnd -> DismissDirection.StartToEnd
        from == to && from == DismissValue.DismissedToStart -> DismissDirection.EndToStart
        from == DismissValue.Default && to == DismissValue.DismissedToEnd -> DismissDirection.StartToEnd
        from == DismissValue.DismissedToEnd && to == DismissValue.Default -> DismissDirection.StartToEnd
        from == DismissValue.Default && to == DismissValue.DismissedToStart -> DismissDirection.EndToStart
        from == DismissValue.DismissedToStart && to == DismissValue.Default -> DismissDirection.EndToStart
        else -> null
    }
}
