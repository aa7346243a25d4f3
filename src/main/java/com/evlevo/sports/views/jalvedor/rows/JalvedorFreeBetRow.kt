/*
 * Shows a horizontally scrolling row of free-bet views, padded one unit at the sides and spaced
 * half a unit apart, and passes their clicks to the caller.
 */
package com.evlevo.sports.views.jalvedor.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.jalvedor.JalvedorFreeBetView

@Composable
fun JalvedorFreeBetRow(
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit,
) {
    LazyRow(
        modifier = modifier.padding(horizontal = ComposeDimens.unit),
        horizontalArrangement = Arrangement.spacedBy(ComposeDimens.unit0_5)
    ) {
        // The count is fixed at three whatever the data, and each view calls onClick with the same
        // value, 0, whichever one is tapped.
        items(count = 3) {
            JalvedorFreeBetView(onClick = { onClick(0) })
        }
    }
}

@Preview
@Composable
private fun PreviewJalvedorFreeBetRow() {
    JalvedorFreeBetRow(onClick = {})
}
