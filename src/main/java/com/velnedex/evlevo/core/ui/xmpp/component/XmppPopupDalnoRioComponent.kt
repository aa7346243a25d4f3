/*
 * Builds a popup card in Jetpack Compose with a title, a time and money summary, an HTML-formatted
 * message and up to two action buttons. xmppPopupEnhanced is the entry point: it stacks
 * PopupTitle, PopupContent, PopupBody and PopupActionButtons in a fixed order inside a Card, and
 * passes each section its own nullable parameters. Each section decides on its own whether to draw
 * anything, so a null argument hides that part rather than failing. No state is shared between
 * sections; the only remembered values are PopupBody's parsed HTML and its converted text.
 */
package com.velnedex.evlevo.core.ui.xmpp.component

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.velnedex.evlevo.R
import com.velnedex.compose.components.PrimaryButton
import com.velnedex.compose.components.SecondaryButton
import com.velnedex.compose.theme.Paddings

/**
 * A null title is still composed as an empty Text, so the Paddings.large padding on every side
 * keeps its space at the top of the card.
 */
@Composable
fun PopupTitle(
    title: String?,
) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier
                .padding(Paddings.large)
                .align(Alignment.CenterHorizontally),
            text = title ?: "",
            style = MaterialTheme.typography.h5.copy(fontSize = 24.sp),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.onSurface
        )
    }
}

/**
 * Nothing is emitted when body is null; otherwise the HTML string is parsed into an Android
 * Spanned and re-expressed as a Compose AnnotatedString.
 */
@Composable
fun PopupBody(
    body: String?,
){
    if (body != null) {
        Column(Modifier.fillMaxWidth()) {
            // Keyed on body, so the HTML is parsed again only when the message string changes, not
            // on every recomposition.
            val spanned = remember(body) {
                HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // Converts the HTML spans into Compose span styles
            val annotated = remember(spanned) {
                // The text is copied unchanged from spanned.toString(), so each span's start and
                // end offsets index the annotated string directly. For example, "<b>Hi</b> there"
                // yields "Hi there" with a bold StyleSpan over 0..2, which becomes a Bold style
                // over 0..2.
                buildAnnotatedString {
                    append(spanned.toString())
                    // Requesting spans of type Any returns every span in the whole range; the when
                    // below decides which of them produce a style.
                    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
                        val start = spanned.getSpanStart(span)
                        val end = spanned.getSpanEnd(span)

                        // Only StyleSpan, UnderlineSpan and ForegroundColorSpan map to styles, and
                        // a StyleSpan adds a style only for BOLD, ITALIC or BOLD_ITALIC. Every
                        // other span is skipped. A foreground color's int is passed to Color(Int),
                        // which reads it as ARGB.
                        when (span) {
                            is StyleSpan -> when (span.style) {
                                Typeface.BOLD -> addStyle(
                                    SpanStyle(fontWeight = FontWeight.Bold),
                                    start,
                                    end
                                )

                                Typeface.ITALIC -> addStyle(
                                    SpanStyle(fontStyle = FontStyle.Italic),
                                    start,
                                    end
                                )

                                // A combined bold-italic span is split into both a weight and a
                                // font style on the same range.
                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic
                                    ),
                                    start,
                                    end
                                )
                            }

                            is UnderlineSpan -> addStyle(
                                SpanStyle(textDecoration = TextDecoration.Underline),
                                start,
                                end
                            )

                            is ForegroundColorSpan -> addStyle(
                                SpanStyle(color = Color(span.foregroundColor)),
                                start,
                                end
                            )
                        }
                    }
                }
            }
            // Spans from the HTML take precedence over the color given here, so bally_body is used
            // only for characters with no color span.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Paddings.small)
                    .align(Alignment.CenterHorizontally),
                text = annotated,
                style = MaterialTheme.typography.subtitle1,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                color = colorResource(R.color.bally_body)
            )
        }
    }
}

/**
 * The summary shows only when both values are non-null; passing just one of them hides both rows.
 */
@Composable
fun PopupContent(
    timeSpent: String?,
    moneySpent: String?
) {
    if (timeSpent != null && moneySpent != null) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Paddings.medium),
            verticalArrangement = Arrangement.Top
        ) {
            // Time Spent Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Arrangement.SpaceBetween on the row pushes this label to the left edge and the
                // value Text to the right edge.
                Text(
                    text = stringResource(R.string.xmpp_session_reminder_time_spent),
                    style = MaterialTheme.typography.subtitle1,
                    color = colorResource(R.color.bally_purple),
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = timeSpent,
                    style = MaterialTheme.typography.subtitle1,
                    color = colorResource(R.color.bally_purple),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            // The divider sits between the time row and the money row, with extra-small vertical
            // padding on each side.
            Divider(
                color = colorResource(R.color.bally_purple_light),
                thickness = 1.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Paddings.extraSmall)
            )
            // Money Spent Row
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(R.string.xmpp_session_reminder_money_spent),
                    style = MaterialTheme.typography.subtitle1,
                    color = colorResource(R.color.bally_purple),
                    textAlign = TextAlign.Center,
                )

                Text(
                    text = moneySpent,
                    style = MaterialTheme.typography.subtitle1,
                    color = colorResource(R.color.bally_purple),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * A button appears whenever its label is non-null, even if its callback is null; a click then does
 * nothing because of the safe call.
 */
@Composable
fun PopupActionButtons(
    primaryText: String?,
    onPrimaryClick: (() -> Unit)?,
    secondaryText: String?,
    onSecondaryClick: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (primaryText != null) {
            Row(
                modifier = Modifier.padding(vertical = Paddings.small)
            ) {
                PrimaryButton(
                    text = primaryText,
                    onClick = { onPrimaryClick?.invoke() }
                )
            }
        }

        if (secondaryText != null) {
            Row(
                modifier = Modifier.padding(top = Paddings.small)
            ) {
                // String.uppercase() converts with an invariant locale, so the secondary label's
                // casing does not depend on the device language.
                SecondaryButton(
                    text = secondaryText.uppercase(),
                    onClick = { onSecondaryClick?.invoke() }
                )
            }
        }

        // The spacer is always added, so the card keeps a Paddings.large gap at its bottom even
        // when neither button is shown.
        Spacer(
            modifier = Modifier
                .height(Paddings.large)
                .fillMaxSize()
        )
    }
}

/**
 * Every parameter defaults to null, so a caller passes only the sections it wants shown.
 * timePlayed is what PopupContent receives as timeSpent.
 */
@Composable
fun xmppPopupEnhanced(
    title: String? = null,
    timePlayed: String? = null,
    moneySpent: String? = null,
    message: String? = null,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Paddings.small)
    ) {
        // The padding comes before background in the modifier chain, so the white fill covers only
        // the area inside the horizontal padding, and the side strips keep the Card's own surface
        // color.
        Column(
            modifier = Modifier
                .padding(start = Paddings.large, end = Paddings.large)
                .background(Color.White)
                .fillMaxSize()
        ) {
            // Title, summary, message and buttons always appear in this order, whichever of them
            // are present.
            PopupTitle(title)
            PopupContent(timePlayed, moneySpent)
            PopupBody(message)
            PopupActionButtons(primaryButtonText, onPrimaryButtonClick, secondaryButtonText, onSecondaryButtonClick)
        }
    }
}
