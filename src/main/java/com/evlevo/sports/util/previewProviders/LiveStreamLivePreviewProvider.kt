/*
 * Previews every LiveStreamStatus whose isLive is true, in enum declaration order, except
 * LIVE_LOG_IN.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.model.previews.LiveStreamPreviewData

class LiveStreamLivePreviewProvider : PreviewParameterProvider<LiveStreamPreviewData> {

    /**
     * The exclusion runs after mapping, so it reads the status back from each
     * LiveStreamPreviewData.
     */
    override val values: Sequence<LiveStreamPreviewData> = LiveStreamStatus.values()
        .filter { it.isLive }
        .map(::LiveStreamPreviewData)
        .filter { it.status != LiveStreamStatus.LIVE_LOG_IN }
        .asSequence()
}
