/*
 * Adapts XMPP popup content to the shared DialogPopup composable, mapping the primary, secondary
 * and help actions to its first, second and third button slots.
 */
package com.velnedex.evlevo.core.ui.xmpp.component

import androidx.compose.runtime.Composable
import com.velnedex.compose.components.DialogPopup
import androidx.compose.ui.text.AnnotatedString

/**
 * The message is wrapped as an AnnotatedString only when it is non-null, and null titles, texts or
 * clicks pass through unchanged.
 */
@Composable
internal fun XmppPopup(
    title: String? = null,
    message: String? = null,
    errorMessage: String? = null,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
    helpAction: (() -> Unit)? = null
) {
    // DialogPopup has no error area, so errorMessage is not shown (no caller passes one).
    DialogPopup(
        title = title,
        message = message?.let { AnnotatedString(it) },
        firstButtonText = primaryButtonText,
        firstButtonClick = onPrimaryButtonClick,
        secondButtonText = secondaryButtonText,
        secondButtonClick = onSecondaryButtonClick,
        thirdButtonClick = helpAction
    )
}
