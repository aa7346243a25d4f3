package com.evlevo.sports.ui.home

import app.viewconfig.ViewConfiguration2

/**
 * A function that when invoked checks if there are components to be handled and then filters the promotions.
 */
class ViewConfigFilter(private val fragment: SportsHomeFragment) : suspend (ViewConfiguration2?) -> Unit {

    override suspend fun invoke(config: ViewConfiguration2?) {
        // A null configuration is ignored, so only non-null configurations with components reach
        // filterPromos.
        config ?: return
        if (config.components.isNotEmpty()) {
            // requireContext throws if the fragment is detached when this runs.
            fragment.viewModel.filterPromos(config, fragment.requireContext())
        }
    }
}
