/*
 * Draws the same-game parlay builder's 62dp header bar, with a horizontal gradient background, a
 * centered logo and a close icon at the end that runs the given callback when tapped. The preview
 * shows it on black with a callback that does nothing.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens

@Preview(showBackground = true, backgroundColor = 0x000000)
@Composable
fun PreviewSGPBuilderHeader() {
SGPBuilderHeader({ })
}

@Composable
fun SGPBuilderHeader(onCloseClicked: () -> Unit) {
Box(
Modifier
.fillMaxWidth()
.height(62.dp)
.background(Brush.horizontalGradient(*ComposeColor.sgpBuilderHeaderGradient()))
.padding(start = ComposeDimens.unit2, top = ComposeDimens.unit2),
) {
Image(
painter = painterResource(id = R.drawable.ic_sgp_full_colour),
contentDescription = stringResource(id = R.string.sgp_logo_desc),
modifier = Modifier
.align(Alignment.Center)
)
Image(
painter = painterResource(id = R.drawable.ic_close),
contentDescription = stringResource(id = R.string.close),
modifier = Modifier
.align(Alignment.CenterEnd)
.padding(end = ComposeDimens.unit2)
.size(ComposeDimens.unit2)
.clickable(onClick = onCloseClicked)
)
}
}
