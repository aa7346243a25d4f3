/*
 * Draws a purple surface containing a free-bet icon next to a two-line text column, placed with
 * ConstraintLayout. The column is centred vertically in the parent, and the icon is centred on the
 * column, so both share one midline. A private function renders the view with a plain Modifier.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault

@Composable
fun FreeBetAppliedView(modifier: Modifier) {
    // The border and the background use the same colour resource, so the 2dp stroke shows no
    // separate edge colour.
    BaseTextFieldSurface(
        modifier = modifier,
        backgroundColour = colorResource(id = R.color.purpleHue1),
        border = BorderStroke(2.dp, colorResource(id = R.color.purpleHue1)),
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The two refs are created together because each constraint block below refers to the
            // other element.
            val (freeBetImage, freeBetAppliedText) = createRefs()

            Image(
                painter = painterResource(id = R.drawable.ic_free_bets_icon),
                contentDescription = stringResource(R.string.free_bet_content_description),
                modifier = Modifier.constrainAs(freeBetImage) {
                    // The icon centres on the text column rather than on the parent, so it follows
                    // wherever the column sits vertically.
                    centerVerticallyTo(freeBetAppliedText)
                    start.linkTo(parent.start, 10.dp)
                }
            )

            Column(
                modifier = Modifier.constrainAs(freeBetAppliedText) {
                    centerVerticallyTo(parent)
                    // This chains the layout horizontally: the icon sits 10dp from the parent
                    // start, and the column begins ComposeDimens.unit2 after the icon's end.
                    start.linkTo(freeBetImage.end, ComposeDimens.unit2)
                },
            ) {
                TextDefault(
                    text = stringResource(id = R.string.free_bet_applied_text),
                    modifier = Modifier,
                    textStyle = ComposeTextStyle.white_11
                )

                // This line shows the amount as a fixed text value in the default white style,
                // below the smaller white_11 label.
                TextDefault(
                    text = "$ 10.00",
                    modifier = Modifier,
                    textStyle = ComposeTextStyle.white
                )
            }
        }
    }
}
/**
 * Calls the view with an empty Modifier, so the caller adds no size or padding.
 */
@Composable
private fun PreviewFreeBetAppliedView() {
    FreeBetAppliedView(modifier = Modifier)
}
