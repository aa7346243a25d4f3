/*
 * Each sport config emission triggers a new fixture fetch with the current query variables,
 * skipped while none exist.
 */
package com.evlevo.sports.ui.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeSportConfig(
    viewModel: SportsHomeViewModel,
    fragment: SportsHomeFragment
) {
    viewModel.sportConfig.collectLatest {
        fragment.viewModel.currentQueryVars.value?.let { queryVars ->
            viewModel.getFixtures(queryVars)
        }
    }
}
