/*
 * Turns each deep-link fixture existence value into the visibility of the fragment's error layout;
 * a null emission changes nothing.
 */
package com.evlevo.sports.ui.event

import android.view.View.GONE
import android.view.View.VISIBLE
import kotlinx.coroutines.flow.FlowCollector

internal class EventErrorVisibilityCollector(
    private val fragment: EventFragment,
) : FlowCollector<Boolean?> {
    override suspend fun emit(isExists: Boolean?) {
        isExists ?: return
        // For example, true hides the error layout and false shows it.
        fragment.binding.eventErrorLayout.root.visibility =
            if (isExists) GONE else VISIBLE
    }
}
