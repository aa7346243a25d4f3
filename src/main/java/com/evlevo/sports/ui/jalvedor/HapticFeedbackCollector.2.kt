/*
 * Plays haptic feedback for each non-null feedback type the view model emits, using the sheet's
 * current context and view.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.util.HapticFeedbackManager
import kotlinx.coroutines.flow.collectLatest

internal suspend fun QuickJalvedorBottomSheet.collectHapticFeedback() {
    viewModel.hapticFeedback.collectLatest { feedbackType ->
        feedbackType ?: return@collectLatest
        HapticFeedbackManager.performHapticFeedback(requireContext(), requireView(), feedbackType)
    }
}
