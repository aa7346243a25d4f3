/*
 * Lets SportsHomeFragment's prepareFixtureTitles be passed around as a plain function from a
 * fixture list to an array of titles.
 */
package com.evlevo.sports.ui.home

import com.evlevo.models.api.fixture.DomainFixture
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SportsHomeFragment.prepareFixtureTitles
internal class FixtureTitlesFunction(
    receiver: SportsHomeFragment
) : FunctionReferenceImpl(1, receiver, SportsHomeFragment::class.java, "prepareFixtureTitles", "prepareFixtureTitles(Ljava/util/List;)[Ljava/lang/String;", 0),
    (List<DomainFixture>) -> Array<String> {
    /**
     * Casts the stored receiver back to the fragment and returns its titles unchanged.
     */
    override fun invoke(p1: List<DomainFixture>) =
        (this.receiver as SportsHomeFragment)
            .prepareFixtureTitles(p1)
}
