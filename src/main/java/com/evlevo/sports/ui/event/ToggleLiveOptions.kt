/*
 * Passes true to at most one toggle: GAME_VIEW enables stats, STREAM enables the stream, and other
 * options pass false to both.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.enums.LiveEventOptions

private suspend fun EventFragment.toggleLiveOptions(options: LiveEventOptions) {
    toggleStatsView(options == LiveEventOptions.GAME_VIEW)
    toggleLiveStreamView(options == LiveEventOptions.STREAM)
}
