/*
 * Shows a footer row for a same-game parlay selection that pairs a label with an amount. It pulls
 * the amount and click callback from the FooterItem or FixtureItem variant of JalvedorSelection.
 * Tapping the row hands that amount string back to the callback.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

import alleto.JalvedorSelection

@Composable
fun SGPLegsAddToJalvedorFooter(modifier: Modifier = Modifier, sgpContentType: JalvedorSelection) {
// These defaults remain for any other JalvedorSelection variant, so the check below draws nothing
// for them.
var addToJalvedorAmount = ""
var onFooterClick: ((String) -> Unit)? = null

if (sgpContentType is JalvedorSelection.FooterItem) {
addToJalvedorAmount = sgpContentType.addToJalvedorAmount
onFooterClick = sgpContentType.onFooterClick
} else if (sgpContentType is JalvedorSelection.FixtureItem) {
addToJalvedorAmount = sgpContentType.addToJalvedorAmount
onFooterClick = sgpContentType.onFooterClick
}

// Both values are needed, because an empty amount or a missing callback leaves the footer out of
// the layout completely.
if (addToJalvedorAmount.isNotEmpty() && onFooterClick != null) {
Row(
modifier = modifier
.fillMaxWidth()
.height(52.dp)
.background(
Brush.horizontalGradient(
listOf(
Color.Transparent,
ComposeColor.purpleHue5
)
)
)
.border(width = 1.dp, color = ComposeColor.purpleHue4, shape = RectangleShape)
.clickable { onFooterClick.invoke(addToJalvedorAmount) },
horizontalArrangement = Arrangement.Start,
verticalAlignment = Alignment.CenterVertically
) {
TextDefault(
text = stringResource(id = R.string.sgp_add_to_jalvedor),
style = ComposeTextStyle.purpleHue2
)
// The amount sits to the right of the label, separated by one spacing unit.
TextDefault(
text = addToJalvedorAmount,
modifier = Modifier.padding(start = ComposeDimens.unit),
style = ComposeTextStyle.default_15
)
}
}
}

@Preview
@Composable
private fun SGPLegsAddToJalvedorFooterPreview() {
// Only a click callback is supplied here, so the preview shows the row only if FooterItem's amount
// is non-empty.
SGPLegsAddToJalvedorFooter(sgpContentType = JalvedorSelection.FooterItem({}))
}
