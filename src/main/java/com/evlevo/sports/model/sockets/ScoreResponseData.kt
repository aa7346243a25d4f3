/*
 * Carries an optional score by period, which defaults to null.
 */
package com.evlevo.sports.model.sockets

import com.evlevo.models.api.fixture.ScoreByPeriod

data class ScoreResponseData(
    val score: ScoreByPeriod? = null
)
