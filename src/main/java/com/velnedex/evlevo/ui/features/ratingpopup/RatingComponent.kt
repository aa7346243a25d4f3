/*
 * Draws the rating prompt as a stateless composable: a rounded surface that fills its space holds
 * a centered column with a logo, a title, a description and three stacked buttons. All text and
 * the logo URL come from the caller, and each button only calls its matching callback, so showing,
 * hiding and remembering the choice are left to the caller.
 */
package com.velnedex.evlevo.ui.features.ratingpopup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings

@Composable
fun RatingPopUpScreen(
    title: String,
    description: String,
    laterButtonText: String,
    cancelButtonText: String,
    acceptButtonText: String,
    logoUrl: String,
    laterClicked: () -> Unit,
    noThanksClicked: () -> Unit,
    acceptClicked: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(6.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Paddings.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This 10dp gap above the logo adds to the column's medium padding.
            Spacer(modifier = Modifier.height(10.dp))
            // The logo is fixed at 150dp wide; FillWidth scales the image to that width, and
            // wrapContentHeight lets its height follow the image's aspect ratio.
            ImageWrapper(
                url = logoUrl,
                modifier = Modifier
                    .width(150.dp)
                    .wrapContentHeight()
                    .padding(bottom = Paddings.medium),
                contentScale = ContentScale.FillWidth,
                contentDescription = "Nimbus logo"
            )
            Text(
                text = title,
                modifier = Modifier.padding(bottom = Paddings.medium),
                style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onSurface)
            )
            // Only the description is center-aligned; a title that wraps keeps the default start
            // alignment within its own box.
            Text(
                text = description,
                modifier = Modifier.padding(bottom = Paddings.medium),
                textAlign = TextAlign.Center
            )
            // Buttons run top to bottom as later, no thanks and accept, with small gaps between
            // them; only the last one is primary, and it has no bottom padding.
            SecondaryButton(
                modifier = Modifier.padding(bottom = Paddings.small),
                text = laterButtonText,
                onClick = { laterClicked() }
            )
            SecondaryButton(
                modifier = Modifier.padding(bottom = Paddings.small),
                text = cancelButtonText,
                onClick = { noThanksClicked() }
            )
            PrimaryButton(
                text = acceptButtonText,
                onClick = { acceptClicked() }
            )
        }
    }
}
