/*
 * Shows a location-check notice as a flat, full-width surface with a centred column: a title, an
 * optional icon, a centred reason text and one or two buttons. Optional arguments fall back
 * instead of failing. A null title or primary title uses a string resource, and a null icon URL or
 * secondary title drops that element along with its following spacer. The secondary title is a
 * string resource id rather than text, so it is resolved and upper-cased here.
 */
package com.velnedex.evlevo.core.ui.geofencing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velnedex.evlevo.R
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton

@Composable
fun GeoFencingComposable(
    title: String? = null,
    iconUrl: String? = null,
    reason: String,
    primaryButtonTitle: String? = null,
    secondaryButtonTitle: Int? = null,
    primaryButtonAction: () -> Unit,
    secondaryButtonAction: (() -> Unit)?,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(0.dp),
        color = MaterialTheme.colors.surface,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed spacers set the vertical rhythm: with no icon and no secondary button, the
            // gaps are 10 dp above the title, 16 dp between the title and the reason, and 16 dp
            // above the button.
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = title ?: stringResource(R.string.text_geo_unable_to_locate_title),
                style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.onSurface),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With an icon, the gap between title and reason grows from 16 dp to 16 + 40 + 25 = 81
            // dp; FillBounds scales the image to its bounds without keeping its aspect ratio.
            if (iconUrl != null) {
                ImageWrapper(
                    url = iconUrl,
                    modifier = Modifier.height(40.dp),
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.height(25.dp))
            }
            Text(
                text = AnnotatedString(reason),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onBackground),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button appears only when a title id is given; a missing action then becomes an
            // empty lambda, so the button still shows but does nothing when tapped.
            secondaryButtonTitle?.let {
                SecondaryButton(
                    text = stringResource(id = it).uppercase(),
                    onClick = secondaryButtonAction ?: {}
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            // A given title is shown as is; only the default title is upper-cased
            PrimaryButton(
                text = primaryButtonTitle
                    ?: stringResource(id = R.string.geo_comply_location_popup_button_ok).uppercase(),
                onClick = primaryButtonAction
            )
        }
    }
}
