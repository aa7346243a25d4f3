package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.api.fixture.Competition
import com.evlevo.sports.model.previews.FixtureTitlePreviewData

class FixtureTitlePreviewProvider : PreviewParameterProvider<FixtureTitlePreviewData> {
    /**
     * The long competition name tests wrapping or truncation; the second entry swaps in a short
     * one to compare.
     */
    private val fixtureTitleData = FixtureTitlePreviewData(
        competition = Competition(
            id = 29,
            priority = null,
            iconIds = null,
            name = "Test Competition Name, Long Long Name With Double More And More Text"
        ),
        text = "",
        isLive = true,
        isPopular = true,
        isCountdown = false,
        isStartingSoon = false
    )

    /**
     * The entries go through live with popular, a short name, a countdown with "3/12" and starting
     * soon. Each copy clears the flags from the base so only one state is on.
     */
    override val values: Sequence<FixtureTitlePreviewData> = sequenceOf(
        fixtureTitleData,
        fixtureTitleData.copy(
            competition = Competition(
                id = 29,
                priority = null,
                iconIds = null,
                name = "Test Competition Name"
            )
        ),
        fixtureTitleData.copy(text = "3/12", isLive = false, isPopular = false, isCountdown = true),
        fixtureTitleData.copy(text = "Starting Soon", isLive = false, isStartingSoon = true)
    )
}
