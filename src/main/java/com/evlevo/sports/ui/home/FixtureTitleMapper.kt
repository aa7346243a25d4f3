package com.evlevo.sports.ui.home

import com.evlevo.models.api.fixture.DomainFixture

/**
 * A function that maps the [DomainFixture]s into their title representation.
 */
class FixtureTitleMapper(private val fragment: SportsHomeFragment) :
    (List<DomainFixture>) -> Array<String> {

    /**
     * Not suspending, so it can be used as a plain mapping callback, and the mapping itself lives
     * in the fragment.
     */
    override fun invoke(fixtures: List<DomainFixture>): Array<String> {
        return fragment.prepareFixtureTitles(fixtures)
    }
}
