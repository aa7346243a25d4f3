/*
 * Declares one callback that asks its implementer to navigate to a Competition.
 */
package com.evlevo.sports.util

import com.evlevo.models.api.fixture.Competition

interface CompetitionNavListener {
    fun navigateToCompetition(competition: Competition)
}
