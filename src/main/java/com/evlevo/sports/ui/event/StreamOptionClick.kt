/*
 * Click handler that switches the event view model's live option to the stream.
 */
package com.evlevo.sports.ui.event

import com.evlevo.sports.enums.LiveEventOptions

private class StreamOptionClick(
  private val fragment: EventFragment,
) : () -> Unit {
  override fun invoke() =
    fragment.viewModel.setLiveOption(
      LiveEventOptions.STREAM,
    )
}
