package com.evlevo.sports.util

/**
 * Listener for navigating to the home screen from an empty state.
 */
interface EmptyStateHomeListener {

    /**
     * Called when the user leaves an empty screen to go back home.
     */
    fun navigateToHomeFragment()
}
