/*
 * Feeds the two TeamJunctures values AT and VS to previews, so the teams header renders once with
 * each.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.models.enums.TeamJunctures

class EventHeaderTeamsViewPreviewProvider : PreviewParameterProvider<TeamJunctures> {
    override val values: Sequence<TeamJunctures> = sequenceOf(TeamJunctures.AT, TeamJunctures.VS)
}
