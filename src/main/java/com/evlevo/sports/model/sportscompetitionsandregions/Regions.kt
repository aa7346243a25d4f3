/*
 * Holds a non-null list of regions, which may still be empty.
 */
package com.evlevo.sports.model.sportscompetitionsandregions

import com.evlevo.models.api.fixture.Region

data class Regions(val regions: List<Region>)
