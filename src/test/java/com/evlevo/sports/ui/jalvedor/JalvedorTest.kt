package com.evlevo.sports.ui.jalvedor

import android.view.View
import backend.Backend
import backend.BettingParts
import com.evlevo.sports.BettingRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppRun

/** J28: the bet slip of a signed-in member in New Jersey, opened from the host's peek view: a straight placed. */
@RunWith(RobolectricTestRunner::class)
class JalvedorTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun aStraightIsPlacedFromTheSlip() {
        bets.signedIn()
        bets.inNewJersey()
        bets.inSlip(9101L, "s-9101-ml-home", "Boston Celtics", "New York Knicks @ Boston Celtics", "1.80", "-125")
        val sports = bets.startSports()
        run.settle(2000)
        sports.findViewById<View>(com.velnedex.evlevo.R.id.menu_my_bets).performClick()
        bets.await(sports) { bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button) != null }
        bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button)!!.performClick()
        bets.await(sports) { it.contains("Place bets") }
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.number_pad_first_increment_button)!!.performClick()
        bets.await(sports, 5) { it.contains("\$ 18.00") }
        bets.click(sports, "Place bets")

        // The strike sent the $10 stake at the odds shown; the slip then polled its outcome.
        for (i in 0 until 40) { if (backend.requests.any { it.contains("v1/bet-slip") }) break; run.settle(250) }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST api/velderio/betting-api/v1/strike") })
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/velderio/betting-api/v1/bet-slip?jalveDorId=") })
        val placed = BettingParts.of(backend).bets.single()
        assertEquals(1000L, placed["betAmount"].asLong)
        assertEquals(49000L, BettingParts.of(backend).balance)
    }
}
