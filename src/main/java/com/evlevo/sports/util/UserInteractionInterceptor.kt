package com.evlevo.sports.util

import android.app.Activity
import android.view.MotionEvent
import android.view.Window

import timber.log.Timber

/**
 * Lets an activity hear about touches on windows it does not own, such as dialogs.
 */
object UserInteractionInterceptor {
    fun wrapWindowCallback(window: Window, activity: Activity?) {
        // Save the existing callback
        val originalCallback = window.callback

        // Replace the window callback to intercept touches before any view handles them
        window.callback = object : Window.Callback by originalCallback {
            // Only ACTION_DOWN counts as an interaction, so a gesture triggers onUserInteraction
            // once; every event still goes to the original callback.
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Call onUserInteraction on the Activity
                if (event.action == MotionEvent.ACTION_DOWN) {
                    activity?.onUserInteraction()
                }
                // Allow the original dispatch to handle the rest
                return originalCallback.dispatchTouchEvent(event)
            }
        }

        Timber.d("UserInteractionInterceptor attached.")
    }
}
