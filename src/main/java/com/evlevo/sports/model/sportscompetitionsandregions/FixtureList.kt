/*
 * Wraps fixture data under a data field that callers must null-check.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

data class FixtureList(val data: FixturesV2?)
