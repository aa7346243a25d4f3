package com.velnedex.evlevo.core.ui.xmpp.component

import androidx.compose.runtime.Composable
import com.velnedex.compose.components.DialogPopup
import dialog.ErrorDialogState

/**
 * A thin wrapper around DialogPopup. Every argument is optional, and a null text or action is
 * passed straight through.
 */
@Composable
internal fun XmppPopup(
    title: String? = null,
    message: String? = null,
    errorMessage: String? = null,
    primaryButtonText: String? = null,
    primaryButtonAction: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    secondaryButtonAction: (() -> Unit)? = null,
    helpAction: (() -> Unit)? = null
) {
    // An error dialog state is built only when errorMessage is non-null. A null message leaves
    // errorMessageState null, so no error area is requested.
    DialogPopup(
        title = title,
        message = message,
        errorMessageState = errorMessage?.run { ErrorDialogState(errorMessage) },
        primaryButtonText = primaryButtonText,
        primaryButtonAction = primaryButtonAction,
        secondaryButtonText = secondaryButtonText,
        secondaryButtonAction = secondaryButtonAction,
        helpAction = helpAction
    )
}
