/*
 * Previews each LiveStreamStatus whose isPreMatch flag is true, one LiveStreamPreviewData per
 * status in enum declaration order; a newly flagged constant adds a preview.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.model.previews.LiveStreamPreviewData

class LiveStreamPreMatchPreviewProvider : PreviewParameterProvider<LiveStreamPreviewData> {

    override val values: Sequence<LiveStreamPreviewData> = LiveStreamStatus.values()
        .filter { it.isPreMatch }
        .map(::LiveStreamPreviewData)
        .asSequence()
}
