/*
 * Pairs one DomainFixture with a nullable promo type and a nullable competition icon URL.
 */
package com.evlevo.sports.model.previews

import com.evlevo.models.api.fixture.DomainFixture

data class MarqueeTileHeaderPreviewData(
    val fixtures: DomainFixture,
    val promoType: String?,
    val competitionIconUrl: String?,
)
