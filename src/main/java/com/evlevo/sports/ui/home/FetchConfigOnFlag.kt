package com.evlevo.sports.ui.home

/**
 * A function invoked whenever the official leagues fetched flag changes; once it is set, fetches the view configuration.
 */
class FetchConfigOnFlag(private val fragment: SportsHomeFragment) : suspend (Boolean) -> Unit {

    override suspend fun invoke(available: Boolean) {
        // A false value does nothing, so only a transition to true starts a fetch.
        if (available) {
            fragment.viewModel.fetchViewConfig()
        }
    }
}
