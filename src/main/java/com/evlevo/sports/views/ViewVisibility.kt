package com.evlevo.sports.views

import android.view.View

/**
 * Shows the view.
 */
fun View.beVisible() {
    visibility = View.VISIBLE
}

/**
 * Hides the view and frees its space.
 */
fun View.beGone() {
    visibility = View.GONE
}

/**
 * Shows the view when [condition] holds, otherwise hides it and frees its space.
 */
fun View.beVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
