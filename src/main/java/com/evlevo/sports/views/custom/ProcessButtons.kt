/*
 * Draws full-width Compose buttons whose background switches from a solid colour resource to the
 * ProcessingAnimation brush, built from `gradient`, while `isProcessing` is true.
 * BaseProcessButton builds the clickable, rounded container and hosts any centred content, and
 * TextProcessButton hands its shared parameters straight to it with a text label as that content.
 * Callers own the processing flag, and each recomposition with a new value swaps the background.
 */
package com.evlevo.sports.views.custom

import androidx.annotation.ColorRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeBrush
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.views.jalvedor.spacing

@Composable
fun BaseProcessButton(
    modifier: Modifier = Modifier,
    @ColorRes backgroundColourRes: Int = R.color.primary,
    gradient: List<Color> = ComposeColor.processColors(),
    isProcessing: Boolean,
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // Animated gradient while processing, solid colour otherwise
    val background =
        if (isProcessing) {
            Modifier.background(ComposeBrush.ProcessingAnimation(gradient))
        } else {
            // The resource colour is resolved during composition, and the rectangle shape is
            // enough because the later clip already rounds the corners.
            Modifier.background(colorResource(backgroundColourRes), RectangleShape)
        }

    // Modifier order matters here: clickable comes before clip, so the touch and indication area
    // is not rounded, while the background is added after clip so it is drawn inside the rounded
    // shape. heightIn sets only a minimum, so taller content makes the button grow.
    Box(
        modifier = modifier
            .heightIn(min = ComposeDimens.unit6)
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .clip(RoundedCornerShape(ComposeDimens.unit))
            .then(background),
        contentAlignment = Alignment.Center
    ) {
        // The content runs in BoxScope, so it can override the centre alignment with align.
        content()
    }
}

@Composable
fun TextProcessButton(
    modifier: Modifier = Modifier,
    @ColorRes backgroundColourRes: Int = R.color.primary,
    gradient: List<Color> = ComposeColor.processColors(),
    isProcessing: Boolean,
    text: String,
    textModifier: Modifier = Modifier,
    textColor: Color = Color.White,
    textStyle: TextStyle = ComposeTextStyle.default_button,
    onClick: () -> Unit
) {
    BaseProcessButton(
        modifier = modifier,
        backgroundColourRes = backgroundColourRes,
        gradient = gradient,
        isProcessing = isProcessing,
        onClick = onClick
    ) {
        // textModifier styles only the label, while modifier above shapes the whole button.
        TextDefault(
            text = text,
            modifier = textModifier,
            color = textColor,
            style = textStyle
        )
    }
}



@Preview
@Composable
private fun PreviewProcessButton(){
    Column (
        verticalArrangement = spacing(ComposeDimens),
        horizontalAlignment = Alignment.Start
    ){
        // Empty content previews the processing background alone.
        BaseProcessButton(isProcessing = true, onClick = {}, content = {

        })
        TextProcessButton(isProcessing = true, text = "Button", onClick = {})

    }
}
