/*
 * Wraps caller content in a swipe-to-dismiss row that only reacts to end-to-start swipes and
 * reports a completed swipe through onDelete. One remembered dismiss state is shared by the custom
 * swipe container, which updates it, and the effect below, which watches it.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.evlevo.sports.views.custom.CustomSwipeToDismiss
import androidx.compose.ui.graphics.Color

/**
 * Preview with no-op callbacks, so swiping does nothing visible beyond the dismiss animation.
 */
@Composable
private fun PreviewSwipeableView() {
    SwipeableView(onDelete = { }) {}
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableView(onDelete: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Remembered across recompositions, so a swipe that has finished stays DismissedToStart until
    // this composable leaves the composition.
    val dismissState = rememberDismissState()
    // Only this one direction is handed to the container, so start-to-end swipes are not offered.
    val direction = DismissDirection.EndToStart
    // The check runs in an effect keyed on the dismiss value, so onDelete fires once when the state
    // becomes DismissedToStart; the dismiss state is never reset here.
    LaunchedEffect(dismissState.currentValue) {
        if (dismissState.currentValue == DismissValue.DismissedToStart) onDelete()
    }
    // The background slot is empty, so nothing is drawn behind the row while it slides; the white
    // column keeps the content itself opaque.
    CustomSwipeToDismiss(state = dismissState, direction = direction, background = {}, dismissContent = {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) { content() }
    })
}
