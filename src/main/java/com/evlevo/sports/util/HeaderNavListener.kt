/*
 * Interface with a single no-argument callback, navigateToSwitcher.
 */
package com.evlevo.sports.util

interface HeaderNavListener {
    fun navigateToSwitcher()
}
