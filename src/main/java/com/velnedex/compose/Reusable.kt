/*
 * Shared Compose widgets for forms: a clear button shown on demand, text with one tappable link
 * span, and an error banner. ClickableTextField resolves a template, fills its %3$s slot, then
 * passes it to buildLinkText, which strips the %1$s and %2$s markers and tags the text between
 * them with a style and a string annotation. Taps are only forwarded when they land on that tagged
 * range.
 */
package com.velnedex.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.velnedex.evlevo.R
import app.theme.getClickable

@Composable
fun ClearFieldIcon(
    visible: Boolean,
    tint: Color? = null,
    onClick: () -> Unit
) {
    // When visible is false nothing is emitted, so the button takes no layout space; a null tint
    // falls back to the theme's onSecondary color.
    if (visible) {
        IconButton(
            onClick = onClick
        ) {
            Icon(
                imageVector = Icons.Filled.Clear,
                contentDescription = "clear text",
                tint = tint ?: MaterialTheme.colors.onSecondary
            )
        }
    }
}

@Composable
fun ClickableTextField(
    onClickAction: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes fullStringResId: Int? = null,
    multiField: String? = null,
    fullStringInput: String? = null,
    style: TextStyle = MaterialTheme.typography.getClickable(),
) {
    val wildCardLinkStart = "%1\$s"
    val wildCardLinkEnd = "%2\$s"
    val wildCardMultiField = "%3\$s"
    // A string resource id wins over fullStringInput; with neither, the template is empty and no
    // link is built.
    var stringTemplate = fullStringResId?.let { stringResource(it) } ?: fullStringInput ?: ""
    // Every %3$s slot is filled before the link markers are located, so inserted text is counted
    // in the link offsets.
    multiField?.let {
        stringTemplate = stringTemplate.replace(wildCardMultiField, multiField)
    }

    val annotationTag = "annotationTag"
    val termsAndConditionsAnnotatedString = buildLinkText(
        fullString = stringTemplate,
        wildCardLinkStart = wildCardLinkStart,
        wildCardLinkEnd = wildCardLinkEnd,
        annotationTag = annotationTag
    )

    ClickableText(
        text = termsAndConditionsAnnotatedString,
        modifier = modifier.fillMaxWidth(),
        style = style,
        onClick = {
            val isAnnotation =
                termsAndConditionsAnnotatedString.getStringAnnotations(
                    tag = annotationTag,
                    start = it,
                    end = it
                ).firstOrNull()
            isAnnotation?.let {
                // Runs only when the tap offset falls inside the annotated link range; taps
                // elsewhere in the text do nothing.
                onClickAction()
            }
        }
    )
}


@Composable
fun buildLinkText(
    fullString: String,
    wildCardLinkStart: String,
    wildCardLinkEnd: String,
    annotationTag: String
): AnnotatedString {
    val startIndex = fullString.indexOf(wildCardLinkStart)
    // This gives the offset in the marker-free text: removing the start marker moves the end
    // marker back by its length, which this subtraction matches only while both markers have equal
    // length. Example: in "Read %1$sterms%2$s now" the end marker is at 14, giving 10, and
    // characters 5 until 10 of "Read terms now" are "terms". A missing end marker gives -5, so no
    // link.
    val endIndex = fullString.indexOf(wildCardLinkEnd) - wildCardLinkEnd.length
    // Removes every occurrence of both markers, though only the first of each sets the range.
    val stringWithoutTags = fullString.replace(wildCardLinkStart, "").replace(wildCardLinkEnd, "")
    val linkStyle = MaterialTheme.typography.h6.toSpanStyle()

    val termsAndConditionsAnnotatedString = buildAnnotatedString {
        append(stringWithoutTags)
        // With no start marker, or one after the end marker, the text stays plain.
        if (startIndex >= 0 && endIndex >= startIndex) {
            addStyle(
                style = linkStyle,
                start = startIndex,
                end = endIndex
            )
            addStringAnnotation(
                tag = annotationTag,
                annotation = "Click to open",
                start = startIndex,
                end = endIndex
            )
        }
    }

    return termsAndConditionsAnnotatedString
}

@Composable
fun ErrorBox(
    error: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primaryVariant, RoundedCornerShape(6))
            .padding(10.dp, 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.ic_login_error
            ),
            contentDescription = "",
            modifier = Modifier.size(34.dp, 34.dp),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(10.dp))
        // Text calls inside error get the clickable typography as their default style.
        CompositionLocalProvider(
            LocalTextStyle provides MaterialTheme.typography.getClickable()
        ) {
            error()
        }
    }
}
