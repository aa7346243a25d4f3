/*
 * Renders a location-sharing prompt from a ShareLocationOutput. The Column is split by weight: 0.6
 * of its height goes to a coloured header with an optional top image, a title and a logo, and 0.4
 * to a lower panel with an optional location icon, HTML details and buttons. All texts and most
 * image URLs come from data.screenData, while the logo URL is passed separately. Taps go back
 * through GeoVerificationActions: the main button calls dismiss, and a second button, shown only
 * when isReleaseBuild is false, calls enableGeofencing.
 */
package com.velnedex.evlevo.features.geolocation.presentation.view.component

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velnedex.evlevo.R
import com.velnedex.compose.components.HtmlText
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.theme.Paddings

import geolocation.ShareLocationOutput
import geoactions.GeoVerificationActions

@Composable
fun ShareLocationScreen(data: ShareLocationOutput, viewModelInputs: GeoVerificationActions, logoUrl: String) {

    // The "open settings" action gets its own header background
    val color = if (data.screenData.actionTitle == "OPEN SETTINGS") {
        MaterialTheme.colors.primaryVariant
    } else {
        MaterialTheme.colors.onSurface
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight works here only because the Row sits directly in a Column. With 800dp of
        // available height, for example, the header gets 480dp and the lower Row gets 320dp.
        Row(Modifier.weight(.6f).background(color), verticalAlignment = Alignment.Top) {
            // The Box stacks its children in order, so the title and logo are drawn over the top
            // image. All three are anchored TopCenter and kept apart only by their top paddings.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
                // When topImageUrl is null, no image is drawn and the header shows only its
                // background colour.
                data.screenData.topImageUrl?.let {
                    ImageWrapper(
                        url = it,
                        contentScale = ContentScale.Fit
                    )
                }
                // The title is always white, whichever header colour was chosen above.
                Text(
                    text = data.screenData.title,
                    modifier = Modifier
                        .padding(top = Paddings.extraLarge)
                        .align(Alignment.TopCenter),
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
                // The logo has a fixed width of 156dp. FillWidth scales its height to keep the
                // image's aspect ratio within that width.
                ImageWrapper(
                    url = logoUrl,
                    modifier = Modifier
                        .width(156.dp)
                        .padding(top = Paddings.huge)
                        .align(Alignment.TopCenter),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = "Venture logo"
                )
            }
        }
        Row(Modifier.weight(.4f).fillMaxWidth(), verticalAlignment = Alignment.Top) {
            Column {
                // When locationIconUrl is null, the whole 60dp icon row is skipped and the details
                // move up.
                data.screenData.locationIconUrl?.let {
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .padding(top = Paddings.large, bottom = Paddings.small)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        ImageWrapper(url = it, contentScale = ContentScale.Fit)
                    }
                }

                // The details are capped at 70dp of height, so longer text is cut off rather than
                // pushing the buttons off-screen.
                HtmlText(
                    html = data.screenData.details,
                    color = R.color.bally_purple,
                    textSize = 16f,
                    textAlignment = View.TEXT_ALIGNMENT_CENTER,
                    modifier = Modifier
                        .sizeIn(maxHeight = 70.dp)
                        .padding(start = Paddings.medium, end = Paddings.medium, top = Paddings.extraSmall)
                )

                // This Box fills whatever height is left in the lower panel and pins the buttons
                // to its bottom edge, so they stay low even when the details are short.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
                    Column {
                        // Despite its changing title, this button always calls dismiss, whatever
                        // actionTitle says.
                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(
                                    start = Paddings.medium,
                                    top = Paddings.medium,
                                    end = Paddings.medium,
                                    bottom = Paddings.extraSmall
                                ),
                            text = data.screenData.actionTitle,
                            onClick = { viewModelInputs.dismiss() }
                        )
                        // Non-release builds get an extra button that calls enableGeofencing. Its
                        // label comes from the skip_geofencing string resource.
                        if (!data.isReleaseBuild) {
                            PrimaryButton(
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(start = Paddings.medium, end = Paddings.medium),
                                text = stringResource(id = R.string.skip_geofencing),
                                onClick = { viewModelInputs.enableGeofencing() }
                            )
                        }
                        // Keeps a fixed 25dp gap between the last button and the bottom of the
                        // panel.
                        Spacer(modifier = Modifier.height(25.dp))
                    }
                }
            }
        }
    }
}
