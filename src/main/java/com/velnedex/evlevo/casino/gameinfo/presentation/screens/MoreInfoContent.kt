package com.velnedex.evlevo.casino.gameinfo.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velnedex.compose.theme.Paddings
import output.GameInfoUiState
import androidx.compose.ui.graphics.Color

/**
 * This function is responsible for displaying the infoDetails (which happens to contain HTML content
 * that needs to be displayed in a WebView).  But the component to display this content must only be
 * displayed IF the infoDetails is not null or empty.
 */
@Composable
fun DisplayInfoDetails(state: GameInfoUiState.Main) {
    //Only add this content if there is actual info details to display.
    val infoDetails = state.data.infoDetails
    // Both the divider and the web view are skipped when the details are null or empty, so no
    // stray separator appears.
    if(!infoDetails.isNullOrEmpty()) {

        //Separator above the info details
        Divider(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = Paddings.extraSmall),
            thickness = Paddings.tiny,
            color = Color.White
        )

        //This is to actually display the incoming html content
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(vertical = Paddings.extraSmall),
            contentAlignment = Alignment.TopStart
        ) {
            // The state is read again here rather than using the checked local value, so the
            // non-empty guarantee rests on the state not changing between the check and this read.
            ContentWebView(text = infoDetails)
        }

    }
}

/**
 * This function will display any necessary content
 *
 * @param state The game info (state) object
 *
 * @returns Nothing.
 */
@Composable
fun MoreInfoContent(state: GameInfoUiState.Main) {

    //Display the HTML content
    DisplayInfoDetails(state = state)

    // Only add this content if there is actual introductory information to display.
    if (!state.data.introductionContent.isNullOrEmpty()) {
        // The introduction section is drawn after the HTML details, so it always appears below
        // them.
        DisplayIntroductionInfo(state = state)
    }
}
