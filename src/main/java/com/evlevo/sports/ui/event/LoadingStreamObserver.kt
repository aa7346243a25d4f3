package com.evlevo.sports.ui.event

import com.evlevo.sports.enums.LiveStreamStatus
import kotlinx.coroutines.flow.collectLatest

/** Marks the live stream as loading whenever the loading flag is raised. */
internal suspend fun EventFragment.observeLoadingStream() =
        viewModel.loadingStream.collectLatest { isLoading ->
            if (isLoading) {
                // A false value never changes the status, so clearing the loading flag leaves the
                // previous status in place.
                viewModel.updateLiveStreamStatus(LiveStreamStatus.LOADING)
            }
          }
