/*
 * Provides two stateless full-screen popup screens for geolocation checks, each on a surface in
 * the theme's primary colour with rounded corners. The first shows a logo, a spinner and a
 * caller-supplied progress message while a check runs. The second reports that the location could
 * not be determined: it shows a fixed title, the caller's reason text, a settings button and an OK
 * button. Neither screen holds any state, so the caller decides which screen to show and what each
 * button does.
 */
package com.velnedex.evlevo.core.ui.geolocation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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
import com.velnedex.compose.components.LoadingSpinner
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings
import java.util.Locale

/**
 * This is the waiting screen. It has no buttons, so it stays until the caller replaces it.
 */
@Composable
fun VelveTecInProgressPopupScreen(velveTecInProgressText: String, logoUrl: String) {
    // RoundedCornerShape(6) sets the corner radius to six percent of the shorter side. For
    // example, a surface 360dp wide gets corners of about 21.6dp.
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(6),
        color = MaterialTheme.colors.primary
    ) {
        // The Surface passes its full size down as a minimum. wrapContentSize then lets the column
        // take only the size its children need and centres it inside that area.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(Paddings.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The width is fixed at 150dp, and ContentScale.Fit keeps the image's aspect ratio.
            // The height therefore follows the picture: a 2:1 logo is about 75dp tall.
            ImageWrapper(
                url = logoUrl,
                contentDescription = "Venture logo",
                modifier = Modifier
                    .width(150.dp)
                    .wrapContentHeight()
                    .padding(bottom = Paddings.medium),
                contentScale = ContentScale.Fit
            )

            LoadingSpinner(modifier = Modifier
                .wrapContentSize()
                .padding(bottom = Paddings.medium))

            // The message uses the default text style, unlike the styled texts on the failure
            // screen.
            Text(text = velveTecInProgressText)
        }
    }
}

/**
 * The failure screen passes both button actions straight to the buttons, so any dismissing or
 * navigating is up to the caller.
 */
@Composable
fun VelveTecPopupScreen(
    reason: String,
    primaryButtonAction: () -> Unit,
    secondaryButtonAction: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = RoundedCornerShape(6),
        color = MaterialTheme.colors.primary
    ) {
        // Unlike the waiting screen, this column fills the surface. Arrangement.Center then
        // centres the whole stack vertically, including the top spacer.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Paddings.medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(id = R.string.text_geo_unable_to_locate_title),
                modifier = Modifier.padding(bottom = Paddings.medium),
                style = MaterialTheme.typography.h5.copy(color = MaterialTheme.colors.secondary)
            )

            // The AnnotatedString wraps the plain reason without adding any spans. textAlign
            // centres each line of a reason that wraps over several lines.
            Text(
                text = AnnotatedString(reason),
                modifier = Modifier.padding(bottom = Paddings.medium),
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onBackground),
                textAlign = TextAlign.Center
            )

            // Locale.ROOT makes the uppercase conversion the same on every device. Otherwise a
            // locale such as Turkish would change how a letter like i is capitalised.
            SecondaryButton(
                text = stringResource(id = R.string.geo_comply_location_popup_button_settings).uppercase(Locale.ROOT),
                modifier = Modifier.padding(bottom = Paddings.small),
                onClick = secondaryButtonAction
            )

            PrimaryButton(
                text = stringResource(id = R.string.geo_comply_location_popup_button_ok).uppercase(Locale.ROOT),
                onClick = primaryButtonAction
            )
        }
    }
}
