/*
 * Wraps one DomainFixture in a data class, so equality comes from the fixture.
 */
package com.evlevo.sports.model.previews

import com.evlevo.models.api.fixture.DomainFixture

data class FixturePreviewData(val fixtureData: DomainFixture)
