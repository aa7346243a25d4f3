/*
 * Draws the header's leading element: a clickable logo image when the title is null or blank, or
 * else a back icon next to a single-line title. Both clicks go to the optional listener as LOGO or
 * BACK actions, and with no listener a click does nothing. The title fits itself to its width: it
 * starts at the header title size, each layout that overflows shrinks it, and it is drawn only
 * once a layout fits.
 */
package com.velnedex.evlevo.ui.features.main.view.common.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import com.velnedex.evlevo.R
import com.velnedex.evlevo.ui.features.main.view.common.NavHeaderView
import com.velnedex.compose.components.ImageWrapper
import com.velnedex.compose.theme.Paddings
import theme.FontSizes

@Composable
fun BallyLogoNavigationHeaderComponent(
    modifier: Modifier,
    logoImage: String,
    onActionClickListener: NavHeaderView.OnActionClickListener?,
    title: CharSequence?
) {
    if (title.isNullOrBlank()) {
        ImageWrapper(
            url = logoImage,
            modifier = modifier
                .padding(end = Paddings.small)
                .clickable {
                    // The safe call makes a null listener ignore the click.
                    onActionClickListener?.onAction(NavHeaderView.ActionType.LOGO)
                }
        )
    } else {
        // Starts hidden, so no oversized pass of the title is ever drawn.
        val contentVisibilityState = remember {
            mutableStateOf(false)
        }
        val fontSize = remember {
            mutableStateOf(FontSizes.headerTitle)
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.back_button_label),
                modifier = Modifier
                    .padding(end = Paddings.small)
                    .clickable {
                        onActionClickListener?.onAction(NavHeaderView.ActionType.BACK)
                    },
                tint = MaterialTheme.colors.onPrimary
            )
            // Keyed on the state object, so one modifier is reused across recompositions; the text
            // is still measured and laid out while hidden, which the overflow check needs.
            val contentVisibilityModifier = remember(contentVisibilityState) {
                Modifier.drawWithContent {
                    if (contentVisibilityState.value) {
                        drawContent()
                    }
                }
            }
            Text(
                text = title.toString(),
                modifier = contentVisibilityModifier,
                color = MaterialTheme.colors.onPrimary,
                fontSize = fontSize.value,
                softWrap = false,
                // Shrink the title until it fits its width, then make it visible
                onTextLayout = remember(fontSize, contentVisibilityState) {
                    { textLayoutResult: TextLayoutResult ->
                        if (textLayoutResult.didOverflowWidth) {
                            // Each overflow cuts the size by a tenth, for example 20sp to 18sp to
                            // 16.2sp; writing the state triggers another composition and layout
                            // pass, which repeats the check.
                            fontSize.value *= 0.9
                        } else {
                            // The first layout that fits reveals the title, and the shrunken size
                            // stays in effect.
                            contentVisibilityState.value = true
                        }
                    }
                }
            )
        }
    }
}
