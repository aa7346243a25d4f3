/*
 * Applies fixture emissions in order, each waiting for applyFixture to finish.
 */
package com.evlevo.sports.ui.event

import kotlinx.coroutines.flow.collect

internal suspend fun EventFragment.observeFixture(model: EventFragmentViewModel) {
    model.fixture.collect { applyFixture(model, it) }
}
