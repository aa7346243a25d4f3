/*
 * Previews a fixture title in four states, each derived from one base value by copy(), covering
 * long and short competition names, titles, filter flags and live mode.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.api.fixture.Competition
import com.evlevo.sports.model.previews.FixtureTitlePreviewData

class FixtureTitlePreviewProvider : PreviewParameterProvider<FixtureTitlePreviewData> {
    /**
     * Base case: an overlong competition name, an empty title, the league button shown, the sport
     * filter on and the live screen on.
     */
    private val fixtureTitleData = FixtureTitlePreviewData(
        competition = Competition(
            id = "29",
            name = "Test Competition Name, Long Long Name With Double More And More Text"
        ),
        title = "",
        shouldShowLeagueButton = true,
        isSportFilterSelected = true,
        isLeagueFilterSelected = false,
        isLiveScreen = true
    )

    /**
     * Order: base, short name, non-live "3/12" title with league filter on and no league button,
     * non-live "Starting Soon" with the sport filter off.
     */
    override val values: Sequence<FixtureTitlePreviewData> = sequenceOf(
        fixtureTitleData,
        fixtureTitleData.copy(
            competition = Competition(
                id = "29",
                name = "Test Competition Name"
            )
        ),
        fixtureTitleData.copy(title = "3/12", isLiveScreen = false, shouldShowLeagueButton = false, isLeagueFilterSelected = true),
        fixtureTitleData.copy(title = "Starting Soon", isLiveScreen = false, isSportFilterSelected = false)
    )
}
