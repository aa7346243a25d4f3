package com.evlevo.sports.ui.event

import kotlinx.coroutines.flow.collectLatest

/** Refreshes the stream status once the countdown completes. */
internal suspend fun EventFragment.observeCountDownComplete() =
        viewModel.countDownComplete.collectLatest { isComplete ->
            if (isComplete) {
                // Called with no argument, so the status comes from the view model's own default.
                viewModel.updateLiveStreamStatus()
            }
          }
