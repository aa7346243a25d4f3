/*
 * Holds a nullable list of fixtures under the fixturesV2 field.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.api.fixture.Fixture

data class FixturesV2(val fixturesV2: List<Fixture>?)
