/*
 * Bundles a nullable competition, a title and four boolean display flags into one value-compared
 * data class.
 */
package com.evlevo.sports.model.previews

import com.evlevo.models.api.fixture.Competition

data class FixtureTitlePreviewData(
    val competition: Competition?,
    val title: String,
    val shouldShowLeagueButton: Boolean,
    val isSportFilterSelected: Boolean,
    val isLeagueFilterSelected: Boolean,
    val isLiveScreen: Boolean,
)
