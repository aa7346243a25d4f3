/*
 * Redraws the fixture adapter each time a non-null fixture status emits. The new status is
 * combined with the last fixture list and current selections, so status changes show without
 * waiting for new fixture data.
 */
package com.evlevo.sports.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeFixtureStatus(
    viewModel: SportsHomeViewModel,
    fragment: SportsHomeFragment
) {
    viewModel.fixtureStatus.collectLatest {
        val newFixtureData = it ?: return@collectLatest
        // Without fixture data yet, the adapter gets an empty list alongside the status. Missing
        // selections likewise give an empty id list.
        fragment.fixtureAdapter?.setAllFixtures(
            fixtures = fragment.viewModel.fixtureData.value ?: emptyList(),
            selectionIds = fragment.viewModel.allSelections.value?.map { selection ->
                selection.selectionId
            } ?: emptyList(),
            prepareData = fragment::prepareFixtureTitles,
            onTitleClick = fragment::navigateToSportOrCompetition,
            status = newFixtureData,
            isFilterSearchEnabled = viewModel.currentQueryVars.value?.filter?.eventName != null,
            isCats = viewModel.currentQueryVars.value?.filter?.sportId != null
        )
    }
}
