package com.evlevo.sports.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A function that collects the official leagues fetched flag of the viewModel.
 */
class OfficialLeaguesObserver(
    private val viewModel: SportsHomeViewModel,
    private val fragment: SportsHomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished fetch call when the flag emits again. The scope
        // parameter is never used.
        viewModel.officialLeaguesFetched.collectLatest(FetchConfigOnFlag(fragment))
    }
}
