/*
 * Draws an onboarding screen where the user picks one of two verticals, sports or casino. The
 * screen is split into a tall upper panel and a shorter lower panel. The upper panel shows a
 * background image, a welcome line, the logo from logoUrl and a picture built from the
 * configuration. The lower panel shows the configuration's title and two buttons. The screen keeps
 * no state of its own: texts and image URLs come from VerticalSelectionParams, and each tap goes
 * straight to inputs.onVerticalSelected with a fixed string.
 */
package com.velnedex.evlevo.features.onboarding.view.verticalselection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velnedex.evlevo.R
import com.velnedex.compose.components.ButtonStateSelector
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings

import inputs.VerticalSelectionInputs
import ek.VerticalSelectionParams

import kotlin.collections.listOf

@Composable
fun VerticalSelectionScreen(
    inputs: VerticalSelectionInputs,
    verticalSelectionConfiguration: VerticalSelectionParams,
    logoUrl: String,
) {
    // The two Boxes share the height by weights 0.6 and 0.4, and fill=true makes each take its
    // whole share; on 1000 dp of height the top gets 600 dp and the bottom 400 dp.
    Column {
        // Box stacks its children in order, so the background image is drawn first and the centred
        // Column lies on top of it.
        Box(
            modifier = Modifier
                .weight(0.6f, true)
                .background(colorResource(R.color.bally_red))
                .fillMaxSize()
        ) {
            // ContentScale.Crop keeps the image's aspect ratio and clips whatever overflows the
            // box.
            ImageWrapper(
                url = verticalSelectionConfiguration.backgroundImageUrl,
                modifier = Modifier.fillMaxHeight(),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Paddings.huge),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text colour is the theme's background colour, rebuilt from its packed value.
                Text(
                    text = stringResource(R.string.vertical_welcome_to),
                    modifier = Modifier
                        .wrapContentSize(),
                    color = Color(MaterialTheme.colors.background.value),
                    style = MaterialTheme.typography.subtitle1,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )

                // The logo is held to a fixed 156 dp square, and FillWidth scales it to that
                // width.
                ImageWrapper(
                    url = logoUrl,
                    modifier = Modifier.size(156.dp),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = "Venture logo"
                )

                // The image URL template holds a "filename" slot for the lowercased image name
                ImageWrapper(
                    url = verticalSelectionConfiguration.imageUrlTemplate.replace("filename", verticalSelectionConfiguration.imageName.lowercase()),
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(Paddings.large),
                    contentScale = ContentScale.Fit
                )
            }
        }

        Box(
            modifier = Modifier
                .weight(0.4f, true)
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Paddings.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title text comes straight from the configuration; vertical padding separates
                // it from the buttons below.
                Text(
                    text = verticalSelectionConfiguration.title,
                    modifier = Modifier
                        .padding(vertical = Paddings.large),
                    fontWeight = FontWeight.Bold
                )

                // isSelected is the constant false, so this screen never marks either button as
                // selected. The click passes the literal "SPORTS", the same string given in
                // verticalsSupported.
                ButtonStateSelector(
                    text = verticalSelectionConfiguration.sportsButtonText,
                    isSelected = false,
                    verticalsSupported = listOf("SPORTS"),
                    onClick = { inputs.onVerticalSelected("SPORTS") }
                )

                // The Spacer has no size of its own, so top and bottom padding give a gap of twice
                // Paddings.medium.
                Spacer(modifier = Modifier.padding(vertical = Paddings.medium))

                // Mirrors the sports button, with "CASINO" in both the supported list and the
                // click callback.
                ButtonStateSelector(
                    text = verticalSelectionConfiguration.casinoButtonText,
                    isSelected = false,
                    verticalsSupported = listOf("CASINO"),
                    onClick = { inputs.onVerticalSelected("CASINO") }
                )
            }
        }
    }
}
