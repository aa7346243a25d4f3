package com.evlevo.sports.ui.jalvedor

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import backend.BettingParts
import com.evlevo.sports.BettingRun
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppRun

/** The bet slip of a signed-in member in New Jersey: a straight, a parlay and a free bet placed from the full slip, a quick bet from a fixture, a straight refused when its odds moved or its stake is over the maximum. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JalvedorTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    @Before
    fun member() {
        bets.signedIn()
        bets.inNewJersey()
    }

    private fun celtics() = bets.inSlip(9101L, "s-9101-ml-home", "Boston Celtics", "New York Knicks @ Boston Celtics", "1.80", "-125")

    /** The full slip, opened from the My Bets peek view. */
    private fun fullSlip(): Activity {
        val sports = bets.startSports()
        // The home page has loaded (its featured fixture's price) before the My Bets tab is tapped.
        bets.await(sports) { it.contains("+140") }
        sports.findViewById<View>(com.velnedex.evlevo.R.id.menu_my_bets).performClick()
        bets.await(sports) { bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button) != null }
        bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button)!!.performClick()
        bets.await(sports) { it.contains("Place bets") }
        return sports
    }

    /** The full slip with $10 on the home side at 1.80, about to be placed. */
    private fun stakedSlip(): Activity {
        celtics()
        val sports = fullSlip()
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.number_pad_first_increment_button)!!.performClick()
        bets.await(sports, 5) { it.contains("\$ 18.00") }
        return sports
    }

    /** Places the slip and waits until its outcome has been polled. */
    private fun place(sports: Activity, button: String = "Place bets") {
        bets.click(sports, button)
        for (i in 0 until 40) { if (backend.requests.any { it.contains("v1/bet-slip") }) break; run.settle(250) }
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("POST api/velderio/betting-api/v1/strike") })
        assertTrue(backend.requests.toString(), backend.requests.any { it.startsWith("GET api/velderio/betting-api/v1/bet-slip?jalveDorId=") })
    }

    @Test
    fun aStraightIsPlacedFromTheSlip() {
        // A balance that a float can't hold exactly ($64.70 is 64.69999694824219 as a float).
        backend.put("accounts.json", backend.text("accounts.json")!!.replace("\"amount\": 250.5,", "\"amount\": 74.7,"))
        val sports = stakedSlip()
        place(sports)
        val placed = BettingParts.of(backend).bets.single()
        assertEquals(1000L, placed["betAmount"].asLong)
        assertEquals(6470L, BettingParts.of(backend).balance(1001))
        // The receipt, with the balance the wallet now serves, as money.
        val receipt = bets.await(sports) { it.contains("Balance: \$64.70") }
        assertTrue(receipt.toString(), receipt.contains("Balance: \$64.70"))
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

    @Test
    fun aPriceTappedOnAFixtureOpensTheQuickBetWhichPlacesIt() {
        val sports = bets.startSports()
        bets.await(sports) { it.contains("+140") }
        // Riverside FC to win at 2.40, on the home page's featured fixture.
        bets.click(sports, "+140")
        bets.await(sports) { bets.view<View>(sports, com.evlevo.sports.R.id.quick_jalvedor_wager_field) != null }
        bets.view<View>(sports, com.evlevo.sports.R.id.quick_jalvedor_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.number_pad_first_increment_button)!!.performClick()
        bets.await(sports, 5) { it.contains("Place bets for 10.00") }
        place(sports, "Place bets for 10.00")
        val placed = BettingParts.of(backend).bets.single()
        assertEquals("s-9001-ml-home", placed.getAsJsonArray("selections")[0].asJsonObject["selectionId"].asString)
        assertEquals(24050L, BettingParts.of(backend).balance(1001))
        val receipt = bets.await(sports) { it.contains("Balance: \$240.50") }
        assertTrue(receipt.toString(), receipt.contains("Balance: \$240.50") && receipt.contains("Bet ID: ${placed["betId"].asString}"))
    }

    @Test
    fun aParlayOfTwoFixturesIsPricedFromTheirStoredPrices() {
        celtics()
        bets.inSlip(9102L, "s-9102-ml-home", "Denver Nuggets", "Utah Jazz @ Denver Nuggets", "1.50", "-200")
        val sports = fullSlip()
        bets.click(sports, "Parlay")
        bets.view<View>(sports, com.evlevo.sports.R.id.nortarix_bet_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.nortarix_bet_number_pad)!!
            .findViewById<View>(com.evlevo.sports.R.id.number_pad_first_increment_button).performClick()
        bets.await(sports, 5) { it.contains("Place bets for 10.00") }
        place(sports, "Place bets for 10.00")
        // 1.80 x 1.50 = 2.70: $10 wins $17.
        val placed = BettingParts.of(backend).bets.single()
        assertEquals("NORTARIX", placed["betGroup"].asString)
        assertEquals(1700L, placed["potentialPayoutAmount"].asLong)
        assertEquals(24050L, BettingParts.of(backend).balance(1001))
        val receipt = bets.await(sports) { it.contains("2 Leg Parlay") }
        assertTrue(receipt.toString(), receipt.contains("2 Leg Parlay") && receipt.contains("\$27.00"))
    }

    @Test
    fun aFreeBetTheSlipOffersIsPlacedWithoutTouchingTheCashBalance() {
        celtics()
        val sports = fullSlip()
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        val offered = bets.await(sports, 5) { it.contains("5.00 Free Bet") }
        assertTrue(offered.toString(), offered.contains("5.00 Free Bet") && offered.contains("Free Bet - expires 12/31/2027"))
        bets.view<View>(sports, com.evlevo.sports.R.id.row_free_bet_item_apply_button)!!.performClick()
        bets.await(sports, 5) { it.contains("Free bet 5.00 applied") }
        place(sports, "Place bets for 5.00 (5.00 free bet)")
        val placed = BettingParts.of(backend).bets.single()
        assertTrue(placed["freeBet"].asBoolean)
        assertEquals(500L, placed["betAmount"].asLong)
        assertEquals(25050L, BettingParts.of(backend).balance(1001))
        val receipt = bets.await(sports) { it.contains("Free bet \$5.00") }
        assertTrue(receipt.toString(), receipt.contains("Free bet \$5.00"))
    }

    @Test
    fun aStakeWithCentsTypedOnThePadIsSentInExactCents() {
        celtics()
        val sports = fullSlip()
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        // $1.15 on the pad's keys (1.15 x 100 is 114.99999999999999 as a double).
        "1.15".forEach { bets.click(sports, it.toString()) }
        bets.await(sports, 5) { it.contains("\$ 1.15") && it.contains("Place bets for 1.15") }
        place(sports, "Place bets for 1.15")
        assertEquals(115L, BettingParts.of(backend).bets.single()["betAmount"].asLong)
        assertEquals(24935L, BettingParts.of(backend).balance(1001))
    }

    @Test
    fun aDigitTypedBeforeTheDollarSignLeavesTheStakeAsItWas() {
        val sports = stakedSlip()
        val field = bets.view<EditText>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!
        // A tap at the field's left edge puts the cursor before "$ 10.00"; then 5 is pressed on the pad.
        field.setSelection(0)
        bets.click(sports, "5")
        assertEquals("\$ 10.00", field.text.toString())
        bets.await(sports, 5) { it.contains("Place bets for 10.00") }
        place(sports, "Place bets for 10.00")
        assertEquals(1000L, BettingParts.of(backend).bets.single()["betAmount"].asLong)
    }

    @Test
    fun aStakeOverTheMaximumIsLoweredToItAndTheSlipKeepsOneWatchOnTheSubmission() {
        backend.put("accounts.json", backend.text("accounts.json")!!.replace("\"amount\": 250.5,", "\"amount\": 9000.5,"))
        celtics()
        val sports = fullSlip()
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        "6000".forEach { bets.click(sports, it.toString()) }
        bets.await(sports, 5) { it.contains("Place bets for 6000.00") }
        @Suppress("UNCHECKED_CAST")
        val submitting = ViewModelProvider(sports as ComponentActivity)[JalvedorViewModel::class.java].isBetSubmittingShared as MutableSharedFlow<Boolean>
        val watchers = submitting.subscriptionCount.value
        place(sports, "Place bets for 6000.00")
        // The refusal ($5,000 at most) lowers the stake to the maximum.
        val lowered = bets.await(sports, 5) { it.contains("\$ 5000.00") }
        assertTrue(lowered.toString(), lowered.contains("\$ 5000.00"))
        assertEquals(watchers, submitting.subscriptionCount.value)
    }
}
