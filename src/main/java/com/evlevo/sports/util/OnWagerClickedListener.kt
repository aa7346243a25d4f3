/*
 * Listener told the list position of a clicked wager field.
 */
package com.evlevo.sports.util

interface OnWagerClickedListener {
    fun onWagerFieldClicked(position: Int)
}
