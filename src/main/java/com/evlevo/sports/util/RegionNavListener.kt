package com.evlevo.sports.util

import com.evlevo.models.api.fixture.Region

/**
 * Navigates to the given region.
 */
internal interface RegionNavListener {
    fun navigateToRegion(region: Region)
}
