/*
 * Lets SportsHomeFragment's navigateToSportOrCompetition be passed as a no-argument callback.
 */
package com.evlevo.sports.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to SportsHomeFragment.navigateToSportOrCompetition
internal class NavigateToSportOrCompetitionFunction(
    receiver: SportsHomeFragment
) : FunctionReferenceImpl(0, receiver, SportsHomeFragment::class.java, "navigateToSportOrCompetition", "navigateToSportOrCompetition()V", 0),
    () -> Unit {
    /**
     * The receiver is the fragment passed at construction, cast back so the call can be made on
     * it.
     */
    override fun invoke() {
        (this.receiver as SportsHomeFragment)
            .navigateToSportOrCompetition()
    }
}
