/*
 * Builds a card-style popup dialog in Jetpack Compose from optional pieces: a coloured banner
 * title, a bold heading, an annotated message, up to two stacked action buttons and a transparent
 * help button. DialogPopup draws the outer Surface and hands its arguments down to PopupTitle and
 * PopupContent, and PopupContent passes the button arguments on to PopupButtonColumn and
 * HelpButton. A piece is left out when its text or callback is null, except the banner, which is
 * always drawn. No state is kept; each recomposition rebuilds the layout from the parameters
 * alone.
 */
package com.velnedex.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.velnedex.compose.theme.Paddings

@Composable
fun DialogPopup(
    title: String? = null,
    titleText: String? = null,
    message: AnnotatedString? = null,
    firstButtonText: String? = null,
    firstButtonClick: (() -> Unit)? = null,
    secondButtonText: String? = null,
    secondButtonClick: (() -> Unit)? = null,
    thirdButtonClick: (() -> Unit)? = null,
    helpText: String = ""
) {

    // The padding is part of the modifier given to Surface, so it acts as an outer margin around
    // the rounded card rather than as space inside it.
    Surface(
        modifier = Modifier.fillMaxWidth(1.0f).padding(Paddings.medium),
        shape = RoundedCornerShape(Paddings.small),
        color = MaterialTheme.colors.background,
        elevation = Paddings.tiny
    ) {
        Column {
            PopupTitle(title)
            Column(
                modifier = Modifier
                    .background(Color.Transparent, RectangleShape)
                    .fillMaxWidth()
                    .padding(Paddings.small, Paddings.medium)
            ) {
                // An empty string is treated like null, so passing "" drops the heading entirely;
                // the check also lets titleText be used as a non-null String below.
                if (!titleText.isNullOrEmpty()) {
                    Text(
                        text = titleText,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(top = Paddings.medium, bottom = Paddings.small)
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center
                    )
                }
                // The message goes into PopupContent's title slot. helpText defaults to "", so a
                // thirdButtonClick with no helpText still shows a help button, but with a blank
                // label.
                PopupContent(
                    message,
                    firstButtonText,
                    firstButtonClick,
                    secondButtonText,
                    secondButtonClick,
                    thirdButtonClick,
                    helpText
                )
            }
        }
    }
}

@Composable
fun HelpButton(onClick: (() -> Unit)?, stringButtonTxt: String) {
    // Nothing is drawn when onClick is null, even if stringButtonTxt is set. The transparent
    // colour and null elevation make the button look like plain text.
    if (onClick != null) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1.0f),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent)
        ) {
            Text(
                stringButtonTxt,
                fontSize = 14.sp,
                modifier = Modifier.padding(Paddings.medium),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2
            )
        }
    }
}

@Composable
fun PopupButtonColumn(
    firstText: String?,
    firstClick: (() -> Unit)?,
    secondText: String?,
    secondClick: (() -> Unit)?
) {
    Column(
        modifier = Modifier.padding(top = Paddings.large, bottom = Paddings.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each button appears when its text is non-null, whatever its click is; with a null click,
        // the ?.invoke makes a tap do nothing.
        if (firstText != null) {
            Row(
                modifier = Modifier.padding(vertical = Paddings.medium)
            ) {
                PrimaryButton(text = firstText) { firstClick?.invoke() }
            }
        }
        if (secondText != null) {
            Row(
                modifier = Modifier.padding(vertical = Paddings.medium)
            ) {
                // Only the second label is upper-cased, using Kotlin's locale-invariant uppercase,
                // so "Cancel" shows as "CANCEL" while the first label keeps its casing.
                SecondaryButton(text = secondText.uppercase()) { secondClick?.invoke() }
            }
        }
    }
}

@Composable
fun PopupContent(
    title: AnnotatedString?,
    firstText: String?,
    firstClick: (() -> Unit)?,
    secondText: String?,
    secondClick: (() -> Unit)?,
    thirdClick: (() -> Unit)?,
    helpText: String
) {
    // Padding is given as start, top, end, bottom: large on both sides, medium above and tiny
    // below.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background, RectangleShape)
            .fillMaxWidth()
            .padding(
                Paddings.large,
                Paddings.medium,
                Paddings.large,
                Paddings.tiny
            )
    ) {
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp
            )
        }
        PopupButtonColumn(firstText, firstClick, secondText, secondClick)
        HelpButton(thirdClick, helpText)
    }
}

@Composable
fun PopupTitle(text: String?) {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .background(MaterialTheme.colors.onSurface)
    ) {
        // A null title becomes "", but the large padding still gives the banner its height, so an
        // empty coloured strip stays visible.
        Text(
            text = text ?: "",
            color = MaterialTheme.colors.onError,
            fontSize = 23.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(Paddings.large)
                .align(Alignment.CenterHorizontally),
            textAlign = TextAlign.Center
        )
    }
}
