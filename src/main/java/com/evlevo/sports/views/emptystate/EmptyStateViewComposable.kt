/*
 * Builds an empty-state screen from an EmptyState value. It resolves the title, message and
 * optional button label from the enum's string resources. It then lays them out in a centered
 * column below an optional top icon, followed by optional quick links. For some states the first
 * of formatArgs is substituted into these strings, so callers of those states must pass at least
 * one argument. Button clicks and link selections are forwarded to the caller's callbacks.
 */
package com.evlevo.sports.views.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evlevo.sports.R
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.EmptyState
import com.evlevo.sports.model.previews.EmptyStatePreviewData
import com.evlevo.sports.views.BaseButton
import com.evlevo.sports.views.quicklinks.QuickLinksItem
import quicklinks.QuickLink

/**
 * Preview entry that spreads the preview data's argument array into the vararg parameter with the
 * spread operator.
 */
@Composable
private fun EmptyStatePreview(data: EmptyStatePreviewData) {
    EmptyStateViewComposable(
            emptyState = data.emptyState,
            quickLinks = data.quickLinks,
            formatArgs = *data.formatArgs
    )
}

/**
 * The icon is drawn only when iconTopRes is set, the button only when a label resolves, and the
 * quick links only when the list is non-empty.
 */
@Composable
fun EmptyStateViewComposable(
        modifier: Modifier = Modifier,
        emptyState: EmptyState,
        quickLinks: List<QuickLink> = emptyList(),
        onEmptyStateButtonClick: (() -> Unit)? = null,
        onQuickLinkSelected: (QuickLink) -> Unit = { },
        vararg formatArgs: Any
) {
    // For HOME_EVENTS, LIVE_NO_EVENTS and NO_SGP_EVENTS only the first format argument is used,
    // and any extra ones are ignored; an empty formatArgs makes first() throw
    // NoSuchElementException.
    val title = when (emptyState) {
        EmptyState.HOME_EVENTS, EmptyState.LIVE_NO_EVENTS, EmptyState.NO_SGP_EVENTS -> {
            stringResource(emptyState.titleRes, formatArgs.first())
        }
        else -> stringResource(emptyState.titleRes)
    }

    val message = when (emptyState) {
        EmptyState.HOME_EVENTS, EmptyState.LIVE_NO_EVENTS, EmptyState.NO_SGP_EVENTS -> {
            stringResource(emptyState.messageRes, formatArgs.first())
        }
        else -> stringResource(emptyState.messageRes)
    }

    // This formatted set differs from the title and message: LIVE_NO_EVENTS resolves its button
    // label without arguments. A null buttonTextRes gives a null label, which hides the button
    // below.
    val buttonText = when (emptyState) {
        EmptyState.HOME_EVENTS, EmptyState.NO_SGP_EVENTS -> {
            emptyState.buttonTextRes?.let {
                stringResource(it, formatArgs.first())
            }
        }
        else -> {
            emptyState.buttonTextRes?.let {
                stringResource(it)
            }
        }
    }

    // The caller's modifier applies only to the column. The title gets 14.dp top padding when an
    // icon is shown and 0.dp otherwise, so it sits flush when there is no icon.
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /** Draw top icon */
        emptyState.iconTopRes?.let {
            Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(width = 52.dp, height = 45.dp),
            )
        }

        /** Draw title */
        TextDefault(
                text = title.uppercase(),
                style = ComposeTextStyle.default_extraBold_22_ballyThrill,
                modifier = Modifier.padding(
                        start = ComposeDimens.unit2,
                        top = if (emptyState.iconTopRes == null) 0.dp else 14.dp,
                        end = ComposeDimens.unit2
                )
        )

        /** Draw message */
        TextDefault(
                text = message,
                style = ComposeTextStyle.purpleHue2_16,
                modifier = Modifier.padding(
                        start = ComposeDimens.unit2,
                        top = ComposeDimens.unit,
                        end = ComposeDimens.unit2
                )
        )

        /** Draw button */
        if (buttonText != null) {
            // remember keyed on the callback keeps one click lambda across recompositions until
            // the callback changes; with a null callback a click does nothing.
            BaseButton(
                    modifier = Modifier
                            .padding(ComposeDimens.unit2)
                            .fillMaxWidth()
                            .height(height = ComposeDimens.unit6),
                    backgroundColorResId = R.color.primary,
                    onClick = remember(onEmptyStateButtonClick) { { onEmptyStateButtonClick?.invoke() } }
            ) {
                // The label is upper-cased like the title and drawn in the white button style.
                TextDefault(
                        text = buttonText.uppercase(),
                        style = ComposeTextStyle.default_button_white,
                )
            }
        }

        /** Draw quick links */
        if (quickLinks.isNotEmpty()) {
            // Each selected link is passed unchanged to onQuickLinkSelected, which does nothing by
            // default.
            QuickLinksItem(
                    modifier = Modifier.padding(),
                    quickLinks = quickLinks,
                    onLinkSelected = onQuickLinkSelected
            )
        }
    }
}
