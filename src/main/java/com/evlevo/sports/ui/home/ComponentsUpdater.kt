package com.evlevo.sports.ui.home

import viewconfig.ViewConfiguration

/**
 * A function invoked whenever there are components to be updated, passing the components to the
 * [com.evlevo.sports.adapter.config.ViewsConfigAdapter] adapter.
 */
class ComponentsUpdater(private val fragment: SportsHomeFragment) : suspend (ViewConfiguration) -> Unit {

    override suspend fun invoke(config: ViewConfiguration) {
        // An empty component list is skipped, so the adapter keeps showing its previous components
        // rather than being cleared.
        if (config.components.isNotEmpty()) {
            // Nothing is updated when the fragment has no adapter at this point.
            fragment.viewsConfigAdapter?.updateComponentsList(config.components)
        }
    }
}
