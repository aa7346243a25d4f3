/*
 * Switches the fragment between its loading and loaded look for each non-null loading value by
 * toggling the skeleton, the markets list and the title's loading state.
 */
package com.evlevo.sports.ui.event

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import kotlinx.coroutines.flow.FlowCollector

internal class EventLoadingCollector(
    private val fragment: EventFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value ?: return
        fragment.binding.eventMarketsSkeleton.visibility = if (value) VISIBLE else GONE

        if (!value) {
            // Once loading ends, the hidden skeleton's composition is disposed.
            fragment.binding.eventMarketsSkeleton.disposeComposition()
        }

        // INVISIBLE keeps the list's layout space while loading, unlike GONE.
        fragment.binding.eventMarketsList.visibility = if (value) INVISIBLE else VISIBLE
        fragment.binding.eventTitle.titleLoading(value)
    }
}
