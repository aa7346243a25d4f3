/*
 * Renders a loading placeholder for an event's markets: three SkeletonMarketView rows stacked in a
 * full-width column, and the preview function shows the same composable with no changes.
 */
package com.evlevo.sports.views.skeletons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.views.jalvedor.spacing

@Preview
@Composable
private fun PreviewSkeletonEventMarkets() {

    SkeletonEventMarkets()

}

@Composable
fun SkeletonEventMarkets() {

    Column(
        modifier = Modifier
            .padding(start = ComposeDimens.unit , end = ComposeDimens.unit, top = 0.dp, bottom = 0.dp)
            .fillMaxWidth(),
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ) {

        // The count of three is fixed, so the placeholder's height does not follow how many
        // markets the loaded event will have.
        repeat(3){

            SkeletonMarketView()
        }

    }

}
