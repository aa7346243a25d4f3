/*
 * Gives confirm or reject feedback for a view. Below Android R, it plays the fixed
 * Constants.VIBRATION_PATTERN whatever constant is passed. On R and later, CONFIRM and REJECT map
 * to the view's built-in haptics, and any other constant is only logged.
 */
package com.evlevo.sports.util

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import logging.Logger

object HapticFeedbackManager {

    private fun performHapticConfirm(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }

    private fun performHapticReject(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    }

    private fun performVibrationFeedback(context: Context, view: View) {
        val pattern = Constants.VIBRATION_PATTERN
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Passing -1 as the repeat index plays the pattern once, without looping.
        @Suppress("DEPRECATION")
        vibrator.vibrate(pattern, -1)
    }

    fun performHapticFeedback(context: Context, view: View, feedbackConst: Int) {
        // HapticFeedbackConstants.CONFIRM and REJECT only exist from API 30 (R) onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            performVibrationFeedback(context, view)
        } else {
            when (feedbackConst) {
                HapticFeedbackConstants.CONFIRM -> performHapticConfirm(view)
                HapticFeedbackConstants.REJECT -> performHapticReject(view)
                else -> Logger.log()
            }
        }
    }
}
