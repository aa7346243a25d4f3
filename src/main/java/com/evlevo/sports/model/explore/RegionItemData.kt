/*
 * Wraps an optional Region, which defaults to null when not supplied.
 */
package com.evlevo.sports.model.explore

import com.evlevo.models.api.fixture.Region

data class RegionItemData(
    val region: Region? = null
)
