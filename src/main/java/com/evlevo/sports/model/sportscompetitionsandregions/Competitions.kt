/*
 * Holds a non-null list of competitions, which may still be empty.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.api.fixture.Competition

data class Competitions(val competitions: List<Competition>)
