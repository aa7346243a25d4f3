/*
 * Click handler that starts browse navigation on the fragment's lifecycle scope.
 */
package com.evlevo.sports.ui.event

import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

private class LiveStreamClick(
  private val fragment: EventFragment,
  private val view: ComposeView,
) : () -> Unit {
  override fun invoke() {
    // A coroutine is required here because navigateToBrowse is a suspend function.
    fragment.lifecycleScope.launch { view.navigateToBrowse() }
  }
}
