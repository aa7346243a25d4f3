/*
 * Renders an email-verification prompt as a flat, full-width surface holding a centred column: a
 * headline title, a body whose link taps go to linkAction, and two full-width stacked buttons. All
 * text and click handlers come from the caller, so the composable keeps no state of its own and
 * only lays out what it is given.
 */
package com.velnedex.evlevo.core.ui.emailverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velnedex.evlevo.core.ui.cookieconsent.clickableText
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings

@Composable
fun EmailVerificationPopupScreen(
    title: String,
    body: String,
    linkAction: () -> Unit,
    secondaryButtonTitle: String,
    secondaryButtonAction: () -> Unit,
    primaryButtonTitle: String,
    primaryButtonAction: () -> Unit,
) {
    // Zero elevation and a zero corner radius give the surface no shadow and no rounded edge, so
    // it draws as a plain sheet of the theme's surface colour.
    Surface(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(0.dp),
        color = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(Paddings.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(Paddings.small),
                style = MaterialTheme.typography.h5,
            )

            // The body text and linkAction are passed together to clickableText from the
            // cookie-consent package, which handles how the link is drawn and tapped.
            clickableText(linkAction, body)

            // The bottom padding here and the top padding on the next button add up, leaving twice
            // Paddings.small between the two buttons.
            SecondaryButton(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = Paddings.small),
                text = primaryButtonTitle,
                onClick = primaryButtonAction
            )

            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(top = Paddings.small),
                text = secondaryButtonTitle,
                onClick = secondaryButtonAction
            )
        }
    }
}
