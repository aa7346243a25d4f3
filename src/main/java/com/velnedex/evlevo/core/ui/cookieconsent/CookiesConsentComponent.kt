/*
 * Builds the full-screen cookie consent layout in Compose: a title, a body with a tappable link
 * and two full-width buttons, stacked from the top. The popup screen passes its body and link
 * callback to clickableText and gives each button its own title and callback. None of these
 * composables holds state; every effect happens in the lambdas the caller supplies.
 */
package com.velnedex.evlevo.core.ui.cookieconsent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velnedex.compose.ClickableTextField
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings
import fonts.AppFonts

/**
 * Renders the body as clickable text: a tap on its link runs action (a body with no link markers
 * is a link as a whole), with medium padding on every side and centred 14sp text in the app font.
 */
@Composable
fun clickableText(action: (() -> Unit), text: String) {
    // A body without link markers is a link as a whole.
    val linkText = if (text.contains("%1\$s")) text else "%1\$s$text%2\$s"
    // For a body "Read our policy" with no "%1$s", linkText becomes "%1$sRead our policy%2$s". A
    // body that already contains "%1$s" is passed on unchanged, even if it has no "%2$s". The
    // centred alignment is added by copying the style after it is built.
    ClickableTextField(
        onClickAction = action,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = Paddings.medium,
                start = Paddings.medium,
                end = Paddings.medium,
                bottom = Paddings.medium,
            ),
        fullStringInput = linkText,
        style = TextStyle(
            color = MaterialTheme.colors.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily,
        ).copy(textAlign = TextAlign.Center),

        )
}

/**
 * Stacks the title, the clickable body and two buttons in one column, centred horizontally inside
 * medium padding. Each button runs only the callback passed for it, and the body link runs
 * linkAction.
 */
@Composable
fun cookiesConsentPopupScreen(
    title: String,
    body: String,
    linkAction: (() -> Unit),
    primaryButtonTitle: String,
    primaryButtonAction: (() -> Unit),
    secondaryButtonTitle: String,
    secondaryButtonAction: (() -> Unit)
) {
    // The surface colour fills the whole screen, and a zero corner radius and zero elevation draw
    // no rounded corners or shadow.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(0.dp),
        color = MaterialTheme.colors.surface,
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = Paddings.medium,
                        start = Paddings.medium,
                        end = Paddings.medium,
                        bottom = Paddings.medium,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title takes the h5 style and small padding on every side, inside the
                // column's medium padding.
                Text(
                    text = title,
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(
                        top = Paddings.small,
                        start = Paddings.small,
                        end = Paddings.small,
                        bottom = Paddings.small,
                    )
                )
                // The body's link runs linkAction, so the caller decides what a tap on the link
                // opens.
                clickableText(
                    action = linkAction,
                    text = body
                )
                // Both buttons fill the column's width and take their own height; the paddings on
                // the two leave a gap between them.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = Paddings.small
                        ),
                    text = primaryButtonTitle,
                    onClick = primaryButtonAction
                )
                // The secondary action also uses PrimaryButton, so both buttons look alike. Its
                // top padding adds to the first button's bottom padding, so the gap between them
                // is twice Paddings.small.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = Paddings.small
                        ),
                    text = secondaryButtonTitle,
                    onClick = secondaryButtonAction
                )
            }
        }
    )
}
