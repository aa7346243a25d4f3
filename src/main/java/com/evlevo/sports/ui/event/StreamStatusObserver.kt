package com.evlevo.sports.ui.event

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.evlevo.sports.enums.LiveStreamStatus

/** Shows the video player for LIVE_LOG_IN and the player state view for any other status. */
internal fun EventFragment.applyStreamStatus(streamStatus: LiveStreamStatus?) {
  // A null status changes neither view.
  streamStatus?.let {
    binding.eventVideoLayout.run {
      (streamStatus == LiveStreamStatus.LIVE_LOG_IN).let { isLoggedIn ->
        videoPlayerStateView.isGone = isLoggedIn
        // Both views are set from the same flag, so exactly one of them is shown for any non-null
        // status.
        videoPlayerView.isVisible = isLoggedIn
      }
    }
  }
}
