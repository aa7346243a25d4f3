/*
 * Builds the reminder dialog text from the state source's event flow, re-formatting the elapsed
 * time on each emission, and wires the single button to the caller's action. Until the flow emits,
 * the play time passed in is shown.
 */
package com.velnedex.evlevo.ui.features.dalnorio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.velnedex.evlevo.R
import com.velnedex.compose.components.DialogPopup

import dalnorio.ui.DalnoRioStateSource

@Composable
fun DalnoRioPopupContent(
    outputs: DalnoRioStateSource,
    totalPlayTime: Long,
    titleText: String,
    primaryButtonTitle: String,
    onPrimaryAction: () -> Unit
) {
    val playTime = outputs.getEventFlow().collectAsState(initial = totalPlayTime)
    val formattedPlayTime = outputs.formatDuration(playTime.value)
    val playingFor = stringResource(id = R.string.popup_reminder_playing_for, outputs.getReminderMessage(), formattedPlayTime)
    val errorDialog = AnnotatedString(playingFor)
    DialogPopup(
        message = errorDialog,
        title = titleText,
        firstButtonText = primaryButtonTitle,
        firstButtonClick = remember(onPrimaryAction) { { onPrimaryAction() } }
    )
}
