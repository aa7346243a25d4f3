/*
 * Shows loading indicators drawn from a bundled Lottie animation. FullScreenLoading fills the
 * available space with white and centers loadingAnimation in it. loadingAnimation loads the
 * raw-resource composition, loops its progress forever, and draws it with a colour filter. Once
 * loaded, the same composition is also handed to a view-based LottieAnimationView through
 * AndroidView.
 */
package com.velnedex.compose.components

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty

@Composable
fun FullScreenLoading() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Green replaces the white default, which would not show up against the white background.
        loadingAnimation(Color.Green)
    }
}

@SuppressLint("ResourceAsColor")
@Composable
fun loadingAnimation(color: Color = Color.White) {
    // The composition stays null while the resource is still being parsed, and its value changes
    // once loading finishes.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(com.velnedex.evlevo.R.raw.anim_placeholder_v2))

    // progress is a state of our lottie animation
    // By using animateLottieCompositionAsState our animation will iterate infinitely
    // until the user navigates away from the screen
    val progress by animateLottieCompositionAsState(
        // pass the composition created above
        composition,
        // Iterates Forever
        iterations = LottieConstants.IterateForever,
    )
    // Tints every layer of the animation with the given color
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, "**") {
            // SRC_ATOP keeps each layer's own alpha but replaces its colour, so shapes keep their
            // outlines and transparency while taking the given colour.
            PorterDuffColorFilter(color.toArgb(), PorterDuff.Mode.SRC_ATOP)
        }
    )
    // Progress is passed as a lambda, so its value is read when the animation draws rather than
    // when this function is composed. size already sets both width and height from the same
    // dimension resource.
    LottieAnimation(
        composition,
        { progress },
        modifier = Modifier
            .size(dimensionResource(com.velnedex.evlevo.R.dimen.lottie_anim_progressbar_size))
            .height(dimensionResource(com.velnedex.evlevo.R.dimen.lottie_anim_progressbar_size)),
        dynamicProperties = dynamicProperties,
    )
    // The composition is also hosted in a classic LottieAnimationView
    val context = LocalContext.current
    // Because update reads the composition state, it runs again when loading finishes. The let
    // skips setComposition while the composition is still null.
    AndroidView(
        factory = { LottieAnimationView(context) },
        update = { animationView -> composition?.let { animationView.setComposition(it) } }
    )
}
