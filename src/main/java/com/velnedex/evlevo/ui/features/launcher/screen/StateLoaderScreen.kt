/*
 * Shows a full-screen loading view for the user's location. It matches the GeoState's state name
 * to a State entry and, if the match is supported, shows the logo above that state's name.
 * Otherwise it shows only the logo. Both cases end with a loading animation row. A gradient image
 * fills the whole screen behind all of this.
 */
package com.velnedex.evlevo.ui.features.launcher.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velnedex.evlevo.R
import com.velnedex.evlevo.corecontract.State
import com.velnedex.evlevo.features.geolocation.models.GeoState
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.loadingAnimation

import java.util.Locale

/**
 * Stacks the logo above the state's display name, both centred horizontally and as a group
 * vertically.
 */
@Composable
fun LoadingStateComponent(state: State, logoUrl: String){
    Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center){
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Takes 35% of the row width and scales to fill that width, so its height follows the
            // image's aspect ratio.
            ImageWrapper(
                modifier = Modifier
                    .fillMaxWidth(.35f)
                ,
                url = logoUrl,
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.Center,
                contentDescription = stringResource(id = R.string.content_desc_bally_logo)
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            // Kotlin's uppercase() without arguments does not depend on the device locale, so the
            // name renders the same everywhere.
            Text(
                text = state.displayName.uppercase(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
 }
@Composable
fun StateLoaderScreen(userState: GeoState, logoUrl: String) {
    Box(
        Modifier
    )
    {
        // Declared first in the Box so it draws beneath the Column. FillBounds stretches it to the
        // screen without keeping its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.bally_red_gradient_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
            ,
            contentScale = ContentScale.FillBounds
        )

        Column(modifier = Modifier
            .fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // The match ignores case, so a stateName that differs from a displayName only in
            // letter case still matches. The first entry in declaration order wins, and no match
            // falls back to NonSupported.
            val state = State.values().firstOrNull { it.displayName.lowercase() == userState.stateName.lowercase() } ?: State.NonSupported


            if (state != State.NonSupported)
                LoadingStateComponent(state, logoUrl)
            else{
                // Shows the unsupported case with the logo alone and no state name. Inside only
                // shrinks an oversized image and never enlarges it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    ImageWrapper(
                        modifier = Modifier
                            .fillMaxWidth(.35f)
                        ,
                        url = logoUrl,
                        contentScale = ContentScale.Inside,
                        alignment = Alignment.Center,
                        contentDescription = stringResource(id = R.string.content_desc_bally_logo)
                    )
                }
            }
            // Sits outside the if/else, so the animation appears under either branch.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                loadingAnimation()
            }

        }
    }
}
