package com.evlevo.sports.views.tabs

import app.viewconfig.FixtureQueryVars

/**
 * Interface enabling listening for a filter being selected
 */
interface OnFilterSelectedListener {
    /**
     * Receives the query variables for the filter that was chosen.
     */
    fun onFilterSelected(queryVars: FixtureQueryVars)
}
