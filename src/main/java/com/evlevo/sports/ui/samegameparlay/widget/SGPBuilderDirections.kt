/*
 * Offers the global action to the builder sheet, taking an external id and fixture and delegating
 * to SgpBuilderNavDirections; the private constructor leaves only the companion function usable.
 */
package com.evlevo.sports.ui.samegameparlay.widget

import androidx.navigation.NavDirections
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.ExternalId
import com.evlevo.sports.SgpBuilderNavDirections

class SGPBuilderDirections private constructor() {
  companion object {
    public fun globalSgpBuilder(externalId: ExternalId?, fixture: DomainFixture?): NavDirections =
        SgpBuilderNavDirections.globalSgpBuilder(externalId, fixture)
  }
}
