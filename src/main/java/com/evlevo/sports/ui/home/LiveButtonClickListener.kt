package com.evlevo.sports.ui.home

import com.evlevo.sports.Sports
import errors.LiveTab
import logging.Logger
import kotlin.UninitializedPropertyAccessException

/**
 * A function that is invoked when the Live button is clicked.
 * Switches to the live tab through the ExternalScreenNavigationAPI, which may not have been initialized yet.
 *
 * Passed to the LiveButtonAdapter constructor as its click callback.
 */
internal object LiveButtonClickListener : () -> Unit {

    override fun invoke() {
        Logger.log("Live button clicked")
        try {
            // Kotlin throws this when a lateinit property is read before assignment, so a click
            // before setup is logged and ignored instead of crashing.
            Sports.externalScreenNavigationAPI.switchTab(LiveTab)
        } catch (error: UninitializedPropertyAccessException) {
            Logger.log("The ExternalScreenNavigationAPI hasn't been initialized yet.")
        }
    }
}
