package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.util.HapticFeedbackManager

/**
 * Perform haptic feedback of the given type, if any.
 */
internal suspend fun performHaptic(
    fragment: JalvedorFragment,
    hapticType: Int?,
) {
    // A null type means no feedback, and returns before the fragment's context or view is
    // required.
    if (hapticType == null) return
    // requireContext and requireView throw if the fragment is not attached or has no view.
    val context = fragment.requireContext()
    val view = fragment.requireView()
    HapticFeedbackManager.performHapticFeedback(
        context,
        view,
        hapticType,
    )
}
