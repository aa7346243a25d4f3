/*
 * Reacts to each non-null set of market tabs by building or refreshing the event screen, but only
 * while the view model's fixture is non-null. The first such emission builds the screen once,
 * guarded by the fragment's screenBuilt flag. Later steps then refresh the tab strip, load markets
 * for the selected tab, save status and countdown, and pick an initial live view once, guarded by
 * the fragment's inited flag.
 */
package com.evlevo.sports.ui.event

import com.evlevo.models.enums.EventStatus
import com.evlevo.sports.enums.LiveEventOptions
import com.evlevo.sports.model.event.MarketTabs
import com.evlevo.sports.util.extensions.UIExtensions.getTabNames
import com.evlevo.sports.util.isRedesignedEventHeaderCompetition
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.FlowCollector

internal class MarketTabsCollector(
    private val viewModel: EventFragmentViewModel,
    private val fragment: EventFragment,
) : FlowCollector<MarketTabs?> {
    override suspend fun emit(marketTabs: MarketTabs?) {
        val tabs = marketTabs ?: return

        viewModel.fixture.value?.let { event ->
            if (!fragment.screenBuilt) {
                val streamType = fragment.viewModel.isRegularStreamAvailable()
                fragment.handleEventLiveStreaming(streamType)
                fragment.buildScreen(event, tabs.tabs.map { it.name })
                fragment.observeSelections()
                fragment.screenBuilt = true
            }

            fragment.binding.apply {
                val marketGroupTabs = marketGroupTabs
                // Tabs are rebuilt only when their names differ from those the strip shows now.
                if (viewModel.haveMarketTabNamesChanged(getTabNames(marketGroupTabs))) {
                    fragment.updateMarketGroupTabs(tabs.tabs.map { it.name })
                }
                // The selected tab is read after any tab update, so markets load for the tab now
                // shown.
                val newTabPos = marketGroupTabs.selectedTabPosition
                val newTabName = marketGroupTabs.getTabAt(newTabPos)?.text.toString()

                viewModel.loadMarketsForTab(
                    tabName = newTabName,
                )

                fragment.setupEventState()

                viewModel.saveEventStatus(event.status)
                // A countdown is saved only for not-started or live events with a non-null time
                // until start, read as milliseconds.
                if (event.status == EventStatus.NOT_STARTED || event.status == EventStatus.LIVE) {
                    event.timeUntilStart?.let {
                        viewModel.saveCountDownTime(
                            it.toDuration(DurationUnit.MILLISECONDS),
                        )
                    }
                }

                if (!fragment.inited) {
                    // A stream option takes priority over visualization; if neither applies, no
                    // live view is preselected.
                    when {
                        viewModel.getStreamType( event) != null -> {
                            fragment.eventScreenTracker.trackLiveStreamVisible(
                                feature = (fragment.viewModel).determineTrackingFeature(),
                            )
                            eventLiveView.showLiveStreamOption()
                            // With the redesigned header, the stream option is set on the view
                            // model; otherwise it is selected directly on the live view.
                            if (event.isRedesignedEventHeaderCompetition(fragment.resources)) {
                                (fragment.viewModel).setLiveOption(LiveEventOptions.STREAM)
                            } else {
                                eventLiveView.select(LiveEventOptions.STREAM, true)
                            }
                        }
                        event.status == EventStatus.LIVE && fragment.isVisualization(event) -> {
                            fragment.selectGameView(event)
                        }
                    }
                }

                // Set after the first emission whatever branch ran, so the initial live view
                // choice happens only once.
                fragment.inited = true

                // The empty state is checked last, after tabs, markets and event state are
                // updated.
                fragment.defineEmptyStateAndHandle()
            }
        }
    }
}
