/*
 * Lays out the About screen as a top-aligned column: a full-width divider, then three label-value
 * rows for version name, version code and sports version. The rows are labelled from string
 * resources and filled from the given state. AboutScreen sets the outer arrangement and the top
 * spacing, while AboutText only stacks the rows inside the modifier it is handed.
 */
package com.velnedex.evlevo.features.settings.presentation.about

import about.AboutScreenState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velnedex.evlevo.R
import com.velnedex.compose.components.CustomTextRow
import com.velnedex.compose.theme.Paddings

@Composable
internal fun AboutScreen(state: AboutScreenState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
        )
        // The top padding keeps the rows apart from the divider above them.
        AboutText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Paddings.medium),
            uiState = state,
        )
    }
}

@Composable
private fun AboutText(
    modifier: Modifier,
    uiState: AboutScreenState,
) {
    Column(
        modifier = modifier,
    ) {
        // Each row spreads its key and value evenly across the width and centres them vertically;
        // the three rows share these settings so their keys and values line up.
        CustomTextRow(
            key = stringResource(id = R.string.about_version_name),
            value = uiState.name,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        )

        CustomTextRow(
            key = stringResource(id = R.string.about_version_code),
            value = uiState.code,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        )

        CustomTextRow(
            key = stringResource(id = R.string.sports_version),
            value = uiState.sportsVersion,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        )
    }
}
