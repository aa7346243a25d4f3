package com.evlevo.sports.ui.jalvedor

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collect jalvedor update events for data refresh.
 */
internal suspend fun collectUpdates(
    toggleUpdate: SharedFlow<Any>,
    fragment: JalvedorFragment,
) {
    // The event value is unused; any emission triggers a refresh, and a newer event cancels an
    // unfinished one.
    toggleUpdate.collectLatest {
        fragment.updateData()
    }
}
