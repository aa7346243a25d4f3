/*
 * Shows error banners for wager rows and for full error states by mapping three kinds of error
 * onto one shared Compose layout. Each public composable takes its ErrorMode from the error it is
 * given and works out a message string, then passes both to the private base item, which picks the
 * colours, the icon and the sizing. The two row variants hide the icon, so they get the shorter
 * minimum height and rounded corners. The full variant keeps the icon and square edges. Preview
 * functions render sample cases of each.
 */
package com.evlevo.sports.views.jalvedor.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.compose.ComposeTextStyle
import com.evlevo.sports.compose.TextDefault
import com.evlevo.sports.enums.ErrorMode
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.QuickJalvedorRowError

/**
 * The showIcon flag controls three things together: the minimum height, the corner shape and
 * whether the Image is composed at all. Background, icon and content description all come from
 * errorMode resources, so callers only choose the mode and the text.
 */
@Composable
private fun BaseJalvedorErrorItem(
    modifier: Modifier = Modifier,
    errorMode: ErrorMode,
    errorMessage: String,
    showIcon: Boolean = true,
) {
    // If there's no icon then reduce the height of the error.
    val minHeight =
        if (showIcon) ComposeDimens.unit4_5 else ComposeDimens.unit2_5

    // Rounded corners are used if there's no icon.
    val shape = if (showIcon) RectangleShape else RoundedCornerShape(ComposeDimens.unit0_5)

    // The height is measured at the intrinsic minimum and fillMaxWidth sets the width.
    // This lets the row's height come from its content while the Surface still stretches to the
    // parent's width.
    Surface(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = minHeight)
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        shape = shape,
        color = colorResource(errorMode.backgroundRes),
    ) {
        // Both children are centred vertically, so a short one-line message sits in the middle of
        // the taller icon column rather than at its top.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showIcon) {
                // The background is applied before the padding, so the tinted square covers the
                // padded area around the icon and not just the icon itself.
                Image(
                    painter = painterResource(errorMode.iconRes),
                    contentDescription = stringResource(errorMode.contentDescription),
                    modifier = Modifier
                        .background(colorResource(errorMode.iconBackgroundRes), shape = RectangleShape)
                        .padding(ComposeDimens.unit),
                )
            }

            // The fillMaxWidth here takes whatever width is left after the icon, and the text is
            // left-aligned within that space.
            TextDefault(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(ComposeDimens.unit0_5),
                text = errorMessage,
                textAlign = TextAlign.Left,
                textStyle = ComposeTextStyle.default_11,
            )
        }
    }
}

@Composable
fun JalvedorRowErrorView(
    modifier: Modifier = Modifier,
    error: JalvedorRowError,
    maxWager: Float? = null,
) {
    // A null maxWager falls back to 1f, so a format argument is always supplied. For example, the
    // MIN_WAGER preview passes no maxWager and formats with 1f, while MAX_WAGER with 9999.99f
    // formats that value.
    BaseJalvedorErrorItem(
        modifier = modifier,
        errorMode = error.errorMode,
        errorMessage = stringResource(error.messageRes, maxWager ?: 1f),
        showIcon = false,
    )
}

@Composable
fun FullJalvedorErrorItem(
    modifier: Modifier = Modifier,
    errorType: JalvedorErrorType,
    apiResponse: String? = null,
) {
    BaseJalvedorErrorItem(
        modifier = modifier,
        errorMode = errorType.errorMode,
        errorMessage =
            if (apiResponse.isNullOrEmpty()) {
                stringResource(errorType.messageRes)
            } else {
                apiResponse
            },
    )
}

@Composable
fun QuickJalvedorRowErrorItem(
    modifier: Modifier = Modifier,
    error: QuickJalvedorRowError,
) {
    BaseJalvedorErrorItem(
        modifier = modifier,
        errorMode = error.errorMode,
        errorMessage =
            if (error == QuickJalvedorRowError.MIN_WAGER) {
                stringResource(error.messageRes, 1f)
            } else {
                stringResource(error.messageRes)
            },
        showIcon = false,
    )
}

@Preview
@Composable
private fun PreviewJalvedorRowErrorItem() {
    // The samples are stacked with ComposeDimens.unit spacing so that each banner's own height and
    // shape can be seen separately.
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        JalvedorRowErrorView(error = JalvedorRowError.MIN_WAGER)
        JalvedorRowErrorView(error = JalvedorRowError.MAX_WAGER, maxWager = 9999.99f)
    }
}

@Preview
@Composable
private fun PreviewFullJalvedorErrorItem() {
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        FullJalvedorErrorItem(errorType = JalvedorErrorType.NORTARIX_UNAVAILABLE)
        // This sample passes an API response, so its text replaces the resource message for the
        // API type.
        FullJalvedorErrorItem(errorType = JalvedorErrorType.API, apiResponse = "Computer says no")
    }
}

@Preview
@Composable
private fun PreviewQuickJalvedorRowErrorItem() {
    Column(verticalArrangement = Arrangement.spacedBy(ComposeDimens.unit)) {
        // Only the GENERIC case is previewed, so it shows the no-argument branch with the icon
        // hidden.
        QuickJalvedorRowErrorItem(error = QuickJalvedorRowError.GENERIC)
    }
}
