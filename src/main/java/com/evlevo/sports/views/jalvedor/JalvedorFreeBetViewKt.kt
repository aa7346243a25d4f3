/*
 * Draws a full-width, rounded, yellow free-bet card whose only interaction is an apply button that
 * calls the supplied onClick. A ConstraintLayout inside the Surface places three items in a row:
 * an icon at the start, a text column in the middle and the button at the end. The preview
 * function renders the card with a handler that does nothing.
 */
package com.evlevo.sports.views.jalvedor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.custom.TextButton

/**
 * The onClick lambda goes straight to the button and nowhere else, so taps on the rest of the card
 * do nothing.
 */
@Composable
fun JalvedorFreeBetView(
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(ComposeDimens.unit),
        color = colorResource(R.color.free_bets_yellow),
    ) {
        // The 1.dp bottom padding lets a strip of the Surface colour show below the content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 1.dp)
        ) {
            // The three references come from one createRefs call, and each is bound below by
            // exactly one constrainAs block.
            val (image, text, button) = createRefs()

            Image(
                modifier = Modifier.constrainAs(image) {
                    // Linking both top and bottom to the parent centres the icon vertically in the
                    // row.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    start.linkTo(parent.start, ComposeDimens.unit)
                },
                painter = painterResource(R.drawable.ic_free_bets_icon_40),
                contentDescription = stringResource(R.string.row_free_bet_item_free_image_description),
            )

            Column(
                modifier = Modifier.constrainAs(text) {
                    top.linkTo(parent.top, 2.dp)
                    bottom.linkTo(parent.bottom, 2.dp)
                    start.linkTo(image.end, ComposeDimens.unit)
                    // The column's start is tied to the icon and its end to the button, and
                    // fillToConstraints makes its width exactly that gap, so text cannot run under
                    // the button.
                    end.linkTo(button.start, ComposeDimens.unit)
                    width = Dimension.fillToConstraints
                }
            ) {
                TextDefault(
                    text = "$1000 Bet",
                    maxLines = 1,
                    style = ComposeTextStyle.default_bold_16,
                )
                TextDefault(
                    text = "On any NBA market this gameweek.\nExpires 00/00.",
                    maxLines = 1,
                    style = ComposeTextStyle.default_11,
                )
            }

            // Modifier.size sets both width and height to unit4_5, so the button is a fixed square
            // whatever its label length.
            TextButton(
                stringResource(R.string.row_free_bet_item_apply_button_text).uppercase(),
                Modifier
                    .size(ComposeDimens.unit4_5)
                    .constrainAs(button) {
                        // Equal top and bottom margins keep the button centred vertically.
                        top.linkTo(parent.top, ComposeDimens.unit0_5)
                        bottom.linkTo(parent.bottom, ComposeDimens.unit0_5)
                        end.linkTo(parent.end, ComposeDimens.unit)
                    },
                1,
                onClick = onClick,
            )
        }
    }
}

@Composable
@Preview
private fun PreviewJalvedorFreeBetRow() {
    JalvedorFreeBetView(onClick = {})
}
