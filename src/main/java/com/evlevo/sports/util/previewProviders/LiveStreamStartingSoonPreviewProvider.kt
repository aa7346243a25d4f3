/*
 * Previews each LiveStreamStatus whose isStartingSoon flag is true, wrapped one per status in
 * LiveStreamPreviewData and kept in enum declaration order.
 */
package com.evlevo.sports.util.previewProviders

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.evlevo.sports.enums.LiveStreamStatus
import com.evlevo.sports.model.previews.LiveStreamPreviewData

class LiveStreamStartingSoonPreviewProvider : PreviewParameterProvider<LiveStreamPreviewData> {

    override val values: Sequence<LiveStreamPreviewData> = LiveStreamStatus.values()
        .filter { it.isStartingSoon }
        .map(::LiveStreamPreviewData)
        .asSequence()
}
