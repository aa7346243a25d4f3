package com.evlevo.sports.ui.event

import android.view.View
import androidx.core.view.isVisible

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.sports.util.isRedesignedEventHeaderCompetition

/**
 * Applies a non-null [fixture] to header visibility, fixture status and sport config, then checks
 * whether the fixture finished, handles the empty state and selects the game view when needed.
 *
 * @param model Owning [EventFragmentViewModel] used for [EventFragmentViewModel.getSportConfig].
 * @param fixture Latest fixture emitted by the view model; null is ignored.
 */
internal suspend fun EventFragment.applyFixture(model: EventFragmentViewModel, fixture: DomainFixture?) {
    if (fixture != null) {
        val redesignedHeader =
            fixture.isRedesignedEventHeaderCompetition(resources)
        // The redesigned header hides the title and live view; otherwise the title shows and is
        // bound.
        if (redesignedHeader) {
            binding.eventTitle.visibility = View.GONE
            binding.eventLiveView.visibility = View.GONE
        } else {
            binding.eventTitle.isVisible = true
            // The live view shows only when the fixture has a visualization.
            binding.eventLiveView.isVisible = isVisualization(fixture)
            binding.eventTitle.setupFixture(fixture, viewModel)
        }
        // Status is stored before the finished check, which runs after it.
        fixtureStatus = fixture.status
        model.getSportConfig(fixture.sport.id)
        checkFixtureFinished()
        defineEmptyStateAndHandle()
        // The game view is selected only when the fixture has just left live.
        if (fixture.hasJustLeftLive) {
            selectGameView(fixture)
        }
    }
}
