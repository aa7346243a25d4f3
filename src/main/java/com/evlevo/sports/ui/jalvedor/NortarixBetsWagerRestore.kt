/*
 * Reapplies the previous wager on the fragment unless the caller asks to bypass it.
 */
package com.evlevo.sports.ui.jalvedor

internal class NortarixBetsWagerRestore(private val fragment: NortarixBetsFragment) {

    operator fun invoke(bypassPreviousWagerData: Boolean) {
        if (!bypassPreviousWagerData) {
            fragment.applyPreviousWager()
        }
    }
}
