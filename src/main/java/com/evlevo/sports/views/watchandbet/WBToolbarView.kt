/*
 * Draws a full-width toolbar strip 58 dp tall, with a background drawable scaled to fill its width
 * and a white close icon at its start edge. Tapping the icon calls the onDismiss lambda that the
 * caller passes in. The composable keeps no state of its own, so the caller decides what dismissal
 * does.
 */
package com.evlevo.sports.views.watchandbet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens

@Composable
fun WBToolbarView(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(58.dp)
            .paint(
                painter = painterResource(id = R.drawable.background_wb_toolbar),
                contentScale = ContentScale.FillWidth
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because padding comes before clickable, the end padding spaces the icon from anything
        // after it, but the padding itself cannot be tapped.
        Icon(
            painter = painterResource(id = R.drawable.ic_decline_wb),
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier.padding(end = ComposeDimens.unit2_5).clickable { onDismiss() },
            tint = Color.White
        )
    }
}


@Preview
@Composable
fun PreviewWBToolbarView() {
    // The preview passes an empty trailing lambda as onDismiss, so tapping the icon does nothing
    // there.
    WBToolbarView {
    }
}
