/*
 * A singleton that can be called with no arguments and does nothing.
 */
package com.evlevo.sports.ui.jalvedor

internal object NortarixBetsSetupViewsAction {
    operator fun invoke() {
        // No-op
    }
}
