/*
 * Callback that forwards the stats visibility flag to the fragment's toggleStatsView.
 */
package com.evlevo.sports.ui.event

private class StatsToggleReference(private val eventFragment: EventFragment) : (Boolean) -> Unit {
  override fun invoke(showStats: Boolean) {
      eventFragment.toggleStatsView(showStats)
  }
}
