package com.evlevo.sports.ui.event

import events.StreamResponse

/** Resumes the video when a stream url is available and full screen playback has not started. */
internal fun EventFragment.resumeStreamIfAvailable(streamResponse: StreamResponse?) {
  streamResponse?.let {
    // A null or empty url, or full screen playback already running, skips the resume.
    if (!it.url.isNullOrEmpty() && !fullScreenStarted) resumeVideo()
  }
}
