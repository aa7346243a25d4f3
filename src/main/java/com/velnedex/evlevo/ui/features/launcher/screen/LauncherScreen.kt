package com.velnedex.evlevo.ui.features.launcher.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.components.loadingAnimation
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType

/**
 * The launch splash: the brand background with the default logo and the loading animation; when a
 * vertical is being opened its name is shown under the logo.
 */
@Composable
fun LauncherScreen(verticalType: VerticalType? = null, defaultLogoUrl: String) {
    Box(Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.bally_red_gradient_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                ImageWrapper(
                    modifier = Modifier.fillMaxWidth(.35f),
                    url = defaultLogoUrl,
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.Center,
                    contentDescription = stringResource(id = R.string.content_desc_bally_logo)
                )
            }
            verticalType?.let {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                    Text(
                        text = it.code,
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.subtitle1
                    )
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                loadingAnimation()
            }
        }
    }
}
