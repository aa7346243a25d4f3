/*
 * Renders a same-game-parlay fixture as a row inside a listing card, with fixture details on one
 * side and a build call-to-action on the other, over a vertical gradient. Tapping the row reports
 * the fixture id, while the build action reports the fixture's first external id.
 */
package com.evlevo.sports.views.samegameparlay

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.ExternalId
import com.evlevo.sports.compose.ComposeColor
import com.evlevo.sports.compose.ComposeDimens
import com.evlevo.sports.model.previews.FixturePreviewData
import com.evlevo.sports.views.fixture.items.FixtureInfo
import com.evlevo.sports.views.fixture.items.FixtureListingCard
import com.evlevo.sports.views.samegameparlay.items.SGPBuildCta

@Composable
fun PreviewSGPRegularFixtureView(
    data: FixturePreviewData
) {
    // Empty lambdas let the preview render the real view without triggering navigation or
    // building.
    SGPRegularFixtureView(data.fixtureData, {}, {})
}

@Composable
fun SGPRegularFixtureView(
    fixture: DomainFixture,
    onBuildClicked: (externalId: ExternalId?) -> Unit,
    onFixtureViewClicked: (fixtureId: String) -> Unit,
) {
    FixtureListingCard {
        // Because clickable comes before padding in the chain, the tappable area also covers the
        // end padding, and SpaceBetween pushes the info and the call-to-action to opposite ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = ComposeColor.fixtureViewGradient()
                    )
                )
                .clickable(
                    onClick = {
                        onFixtureViewClicked(fixture.id)
                    }
                )
                .padding(
                    end = ComposeDimens.unit
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FixtureInfo(
                fixture = fixture
            )
            // Sends the first entry of externalIds, or null when that list is null or empty, so
            // the callback must accept a missing id.
            SGPBuildCta(
                onBuildClicked = {
                    onBuildClicked(fixture.externalIds?.firstOrNull())
                }
            )
        }
    }
}
