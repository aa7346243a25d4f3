/*
 * Renders a full-width row of equal-width buttons, one per preset amount, each passing its amount
 * to the view model's increment when tapped; a preview shows the row with a mock view model.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.interfaces.jalvedor.IJalvedorViewModel
import com.evlevo.sports.interfaces.jalvedor.MockIJalvedorViewModel
import com.evlevo.sports.views.custom.TextButton

@Composable
fun JalvedorIncrementalItem(modifier: Modifier = Modifier, viewModel: IJalvedorViewModel) {
    // Preset wager amounts offered as quick increment buttons
    val values = listOf(10, 25, 50, 100)
    // Buttons are separated by gaps of unit0_5; because each button has weight(1F), the buttons
    // fill the row, so the centring only applies to the gaps.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = ComposeDimens.unit),
        horizontalArrangement = Arrangement.spacedBy(
            ComposeDimens.unit0_5,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        // The escaped dollar gives a literal "$" before the interpolated amount, so 25 is labelled
        // "+$25"; each lambda captures its own value.
        values.forEach { value ->
            TextButton(
                text = "+\$$value",
                modifier = Modifier.height(ComposeDimens.unit6).weight(1F),
                maxLines = 1,
                isAllCaps = false,
                onClick = { viewModel.increment(value) }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewJalvedorIncrementalItem() {
    // The green background makes the row's padding and gaps visible in the preview.
    JalvedorIncrementalItem(modifier = Modifier.background(Color.Green), viewModel = MockIJalvedorViewModel())
}
