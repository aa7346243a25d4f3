/*
 * Callback that receives the region to navigate to.
 */
package com.evlevo.sports.util

import com.evlevo.models.api.fixture.Region

interface RegionNavListener {
    fun navigateToRegion(region: Region)
}
