package com.evlevo.sports.ui.jalvedor

import android.app.Activity
import android.view.View
import backend.Backend
import backend.BettingParts
import com.evlevo.sports.BettingRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppRun

/** J28: the bet slip of a signed-in member in New Jersey, opened from the host's peek view: a straight placed and its receipt, and refused when its odds moved. */
@RunWith(RobolectricTestRunner::class)
class JalvedorTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    /** The full slip with $10 on the home side at 1.80, opened from the My Bets peek view, about to be placed. */
    private fun stakedSlip(): Activity {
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
        return sports
    }

    /** Places the slip and waits until its outcome has been polled. */
    private fun place(sports: Activity) {
        bets.click(sports, "Place bets")
        for (i in 0 until 40) { if (backend.requests.any { it.contains("v1/bet-slip") }) break; run.settle(250) }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST api/velderio/betting-api/v1/strike") })
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/velderio/betting-api/v1/bet-slip?jalveDorId=") })
    }

    @Test
    fun aStraightIsPlacedFromTheSlip() {
        val sports = stakedSlip()
        place(sports)
        val placed = BettingParts.of(backend).bets.single()
        assertEquals(1000L, placed["betAmount"].asLong)
        assertEquals(24050L, BettingParts.of(backend).balance(1001))
        // The receipt, with the balance the wallet now serves.
        val receipt = bets.await(sports) { it.contains("Balance: \$240.5") }
        assertTrue(receipt.toString(), receipt.contains("Balance: \$240.5"))
        assertNotNull(bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_receipt_done_button))
    }

    @Test
    fun oddsThatMovedSinceTheSlipWasPricedAreRefusedAndTheSlipOffersToAcceptChanges() {
        val sports = stakedSlip()
        // The home side drifts from 1.80 to 1.60 after the slip priced the bet.
        backend.put("betting/selections.json", backend.text("betting/selections.json")!!.replace("\"decimal\": 1.8,", "\"decimal\": 1.6,"))
        place(sports)
        assertTrue(BettingParts.of(backend).bets.isEmpty())
        assertEquals(25050L, BettingParts.of(backend).balance(1001))
        bets.await(sports, 5) { bets.view<View>(sports, com.evlevo.sports.R.id.accept_odds_changes_view) != null }
        assertNotNull(run.texts(sports).toString(), bets.view<View>(sports, com.evlevo.sports.R.id.accept_odds_changes_view))
    }
}
