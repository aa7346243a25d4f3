package com.evlevo.sports.ui.home

/**
 * A function invoked whenever the sport tab is updated. Passes the selected sport name to the fixture adapter.
 */
class SportSubtitleUpdater(private val fragment: SportsHomeFragment) : suspend (String?) -> Unit {

    override suspend fun invoke(sportName: String?) {
        // A null sport name leaves the fixture adapter's current name unchanged.
        sportName ?: return
        fragment.fixtureAdapter?.updateSportName(sportName)
    }
}
