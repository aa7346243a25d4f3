/*
 * Provides a card surface that fills the width, has rounded unit2 corners and a 1dp purpleHue4
 * border, and shows caller content in a slot. A same-named no-argument property instead shows
 * centred fixed text at a unit20 height.
 */
package com.evlevo.sports.views.samegameparlay.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.evlevo.sports.compose.ComposeDimens
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evlevo.sports.compose.ComposeColor

val SGPLegsCard : @Composable () -> Unit = {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .height(ComposeDimens.unit20),
        text = "Hello World!",
        textAlign = TextAlign.Center
    )
}

/**
 * SGP legs card provide a slot for displaying card content. Note the corner radius and border stroke
 */
@Composable
fun SGPLegsCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so any width limits from the caller
    // still bound the card.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ComposeDimens.unit2),
        border = BorderStroke(
            width = 1.dp,
            color = ComposeColor.purpleHue4
        )
    ) {
        // content is drawn inside the Surface, which clips it to the rounded shape.
        content()
    }


}

@Preview
@Composable
private fun SGPLegsCardPreview() {
    // The trailing lambda binds to the content parameter of the function overload. With an empty
    // body, only the card's shape and border are drawn.
    SGPLegsCard {

    }
}
