/*
 * Turns each fixture list from the view model into an adapter update, then adds compliance content
 * and refreshes the live button for the current primary tab.
 */
package com.evlevo.sports.ui.home

internal suspend fun observeFixtureData(
    viewModel: SportsHomeViewModel,
    fragment: SportsHomeFragment
) {
    // collectLatest cancels any unfinished block when a newer fixture list arrives.
    viewModel.fixtureData.collectLatest { fixtures ->
        if (fixtures == null) return@collectLatest
        fixtures.let {
            // Selection ids and the two filter flags are read at emission time; with no adapter
            // this update is skipped but the steps below still run.
            fragment.fixtureAdapter?.setAllFixtures(
                fixtures = it,
                selectionIds = fragment.viewModel.allSelections.value?.map { selection ->
                    selection.selectionId
                } ?: emptyList(),
                prepareData = fragment::prepareFixtureTitles,
                onTitleClick = fragment::navigateToSportOrCompetition,
                isFilterSearchEnabled = viewModel.currentQueryVars.value?.filter?.eventName != null,
                isCats = viewModel.currentQueryVars.value?.filter?.sportId != null
            )
        }
        fragment.addComplianceAdapterToConcatAdapter()
        // Runs only when a primary tab config is present.
        fragment.currentConfigPrimaryTab?.let { fragment.toggleLiveButton(it) }
    }
}
