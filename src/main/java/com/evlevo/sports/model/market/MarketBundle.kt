/*
 * Bundles a fixture, market and selection with a selected flag and a nullable change callback,
 * passing all as one value.
 */
package com.evlevo.sports.model.market

import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Selection
import com.evlevo.sports.util.OnOddSelectionChangedCallback

data class MarketBundle(
    val fixture: DomainFixture,
    val market: Market,
    val selection: Selection,
    val isSelected: Boolean,
    val callBack: OnOddSelectionChangedCallback?
)
