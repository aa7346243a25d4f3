/*
 * Previews three fixed stream states, LOADING, ENDED and ERROR, in that order; since they are
 * listed by hand, new enum constants never appear here unless added.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.model.previews.LiveStreamPreviewData

class LiveStreamPreviewProvider : PreviewParameterProvider<LiveStreamPreviewData> {

    override val values: Sequence<LiveStreamPreviewData> = sequenceOf(
        LiveStreamPreviewData(LiveStreamStatus.LOADING),
        LiveStreamPreviewData(LiveStreamStatus.ENDED),
        LiveStreamPreviewData(LiveStreamStatus.ERROR)
    )
}
