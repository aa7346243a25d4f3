package com.evlevo.sports.ui.mybets

import android.app.Activity
import android.view.View
import backend.Backend
import backend.BettingParts
import com.evlevo.sports.BettingRun
import com.velnedex.evlevo.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppRun

/** My bets of a signed-in member, from the sports host's My Bets tab: an open bet cashed out, and an open parlay's legs. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: the settled list shows the cashed-out bet and the older one below it.
@Config(qualifiers = "w411dp-h891dp")
class MyBetsTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    /** The sports host on its My Bets tab, tapped once the home page has loaded (its featured fixture's price). */
    private fun myBets(): Activity {
        val sports = bets.startSports()
        bets.await(sports) { it.contains("+140") }
        sports.findViewById<View>(R.id.menu_my_bets).performClick()
        return sports
    }

    @Test
    fun anOpenBetIsCashedOutAndThenShownAmongTheSettledBets() {
        bets.signedIn()
        // $10 on the home side at 1.80, still offered at 1.80: worth $9.50 now (5% margin).
        bets.placedEarlier("s-9101-ml-home", 1000, 0.8)
        val sports = myBets()

        val open = bets.await(sports, 15) { texts -> texts.any { it.startsWith("Cash out", true) } }
        assertTrue(open.toString(), open.contains("Boston Celtics"))
        val cashOut = open.first { it.startsWith("Cash out", true) }
        assertEquals("CASH OUT \$9.50", cashOut)
        bets.click(sports, cashOut)
        val confirm = bets.await(sports) { texts -> texts.any { it.startsWith("Confirm cash out", true) } }
        bets.click(sports, confirm.first { it.startsWith("Confirm cash out", true) })

        val after = bets.await(sports, 10) { it.contains("No open bets") && it.contains("\$250.00") }
        assertTrue(after.toString(), after.contains("No open bets") && after.contains("\$250.00"))
        assertTrue(backend.requests.any { it.startsWith("POST api/velderio/betting-api/v1/cashout") })
        assertEquals(25050L - 1000 + 950, BettingParts.of(backend).balance(1001))

        bets.click(sports, "Settled")
        val settled = bets.await(sports) { it.contains("Cashed Out") }
        assertTrue(settled.toString(), settled.contains("Cashed Out") && settled.contains("Phoenix Suns"))
    }

    @Test
    fun anOpenParlayShowsItsLegsWhenItsHeaderIsTapped() {
        bets.signedIn()
        // $10 on the home sides at 1.80 and 1.50: a parlay at 2.70.
        bets.placedEarlier("s-9101-ml-home", 1000, 1.7, "s-9102-ml-home")
        val sports = myBets()
        bets.await(sports, 15) { it.contains("2 Leg Parlay") }
        bets.view<View>(sports, com.evlevo.sports.R.id.my_bets_bet_header_layout)!!.performClick()
        val legs = bets.await(sports) { it.contains("Utah Jazz") }
        assertTrue(legs.toString(), legs.contains("New York Knicks") && legs.contains("Utah Jazz"))
        // The legs list spans the bet's card (beside the card's other rows it had no width).
        assertTrue(bets.view<View>(sports, com.evlevo.sports.R.id.my_bets_selection_list)!!.width > 0)
    }

    @Test
    fun anOpenBetStaysListedWhileTheServerCannotBeReached() {
        bets.signedIn()
        bets.placedEarlier("s-9101-ml-home", 1000, 0.8)
        val sports = myBets()
        bets.await(sports, 15) { texts -> texts.any { it.startsWith("Cash out", true) } }
        // The connection drops: the next polls of the cash-out values (every 3 s) fail.
        backend.stop()
        val texts = bets.await(sports, 8) { it.contains("No open bets") }
        assertTrue(texts.toString(), texts.contains("Boston Celtics") && !texts.contains("No open bets"))
    }
}
