/*
 * Maps each launcher popup variant onto the shared DialogPopup, taking titles, messages and button
 * labels from string resources so that callers supply only the click handlers. The soft-update
 * popup has two buttons; the force-update and primary popups have one. Only
 * LauncherDialogPrimaryPopup takes its texts from the caller.
 */
package com.velnedex.evlevo.ui.features.launcher.popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.velnedex.evlevo.R
import com.velnedex.compose.components.DialogPopup

@Composable
fun LauncherDialogSoftUpdatePopup(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) = DialogPopup(
    title = stringResource(R.string.advise_update_title),
    message = AnnotatedString(stringResource(R.string.advise_update_message)),
    firstButtonText = stringResource(R.string.advise_update_ok),
    firstButtonClick = {
        onPrimaryAction()
    },
    secondButtonText = stringResource(R.string.advise_update_cancel),
    secondButtonClick = {
        onSecondaryAction()
    }
)

/**
 * The message is formatted with the app name, which comes from the R class of a different package.
 */
@Composable
fun LauncherDialogForceUpdatePopup(onPrimaryAction: () -> Unit) = DialogPopup(
    title = stringResource(R.string.advise_update_title),
    message = AnnotatedString(
        stringResource(R.string.force_update_message, stringResource(com.evlevo.sports.R.string.app_name))
    ),
    firstButtonText = stringResource(R.string.advise_update_ok),
    firstButtonClick = {
        onPrimaryAction()
    },
)

/**
 * The caller supplies all texts; a null text is shown as an empty message.
 */
@Composable
fun LauncherDialogPrimaryPopup(
    titleText : String,
    text : String?,
    primaryButtonTitle : String,
    onPrimaryAction : () -> Unit
) = DialogPopup(
    title = titleText,
    message = AnnotatedString(text ?: ""),
    firstButtonText = primaryButtonTitle,
    firstButtonClick = {
        onPrimaryAction()
    },
)
