package com.evlevo.sports.ui.jalvedor

import android.app.Activity
import android.view.View
import app.config.model.ConfigurationURLs
import app.config.model.WatchAndBet
import app.config2.SiteConfigurationEntity
import app.di.AppComponent
import app.di.BaseGeneratedApplication
import backend.Backend
import com.evlevo.sports.BettingRun
import com.evlevo.sports.util.RoundRobinPermutationCalculator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import start.AppRun

/** Rules the bet slip rests on: the stake checked before placing, the location checked before a strike, round robin counts, the site configuration it reads. */
@RunWith(RobolectricTestRunner::class)
class JalvedorRulesTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val bets = BettingRun(run, backend)

    @After
    fun stop() = backend.stop()

    /** The full bet slip opened from the peek view of My Bets, with one straight in it. */
    private fun openSlip(): Activity {
        bets.signedIn()
        bets.inSlip(9101L, "s-9101-ml-home", "Boston Celtics", "New York Knicks @ Boston Celtics", "1.80", "-125")
        val sports = bets.startSports()
        // The home page has loaded (its featured fixture's price) before the My Bets tab is tapped.
        bets.await(sports) { it.contains("+140") }
        sports.findViewById<View>(com.velnedex.evlevo.R.id.menu_my_bets).performClick()
        bets.await(sports) { bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button) != null }
        bets.view<View>(sports, com.evlevo.sports.R.id.jalvedor_expand_button)!!.performClick()
        val slip = bets.await(sports) { it.contains("Place bets") }
        assertTrue(slip.toString(), slip.contains("Boston Celtics null") || slip.any { it.startsWith("Boston Celtics") })
        return sports
    }

    @Test
    fun aStakeOfZeroIsRefusedBeforeAnyBetIsSent() {
        val sports = openSlip()
        bets.click(sports, "Place bets")
        val texts = bets.await(sports, 5) { it.contains("Attention required") }
        assertTrue(texts.toString(), texts.contains("Attention required"))
        assertFalse(backend.requests.any { it.contains("v1/strike") })
    }

    @Test
    fun aBetIsNotSentWhileTheLocationIsNotVerified() {
        val sports = openSlip()
        bets.view<View>(sports, com.evlevo.sports.R.id.straight_bet_wager_field)!!.requestFocus()
        bets.view<View>(sports, com.evlevo.sports.R.id.number_pad_first_increment_button)!!.performClick()
        val staked = bets.await(sports, 5) { it.contains("\$ 18.00") }
        assertTrue(staked.toString(), staked.contains("\$ 10.00") && staked.contains("\$ 18.00"))
        bets.click(sports, "Place bets")
        // The slip's restricted-access error, or the reason the location check gave.
        val refused = { texts: List<String> ->
            texts.contains("Betting is not available at your location") ||
                texts.any { it.startsWith("We could not confirm your location") }
        }
        val texts = bets.await(sports, 10, refused)
        assertTrue(texts.toString(), refused(texts))
        assertFalse(backend.requests.any { it.contains("v1/strike") })
    }

    @Test
    fun siteConfigurationsSavedTogetherReplaceTheOneSavedAtTheSameTime() {
        val component = (RuntimeEnvironment.getApplication() as BaseGeneratedApplication).generatedComponent() as AppComponent
        val dao = component.sportsDb.get().siteConfigurationDao()
        val urls = ConfigurationURLs("", "", null, WatchAndBet(""))
        runBlocking {
            dao.clearAll()
            dao.insert(SiteConfigurationEntity(1f, 10, 10f, urls, 1000L))
            // Saved again at the same time (the row's key) with a minimum stake of $2, beside a newer one.
            dao.insert(arrayOf(SiteConfigurationEntity(2f, 10, 10f, urls, 1000L), SiteConfigurationEntity(2f, 10, 10f, urls, 2000L)))
            assertEquals(2000L, dao.getLatest()!!.cacheTimeMillis)
            dao.delete(dao.getLatest()!!)
            assertEquals(2f, dao.getLatest()!!.minimumBetUnitStake, 0f)
        }
    }

    @Test
    fun roundRobinsCountEveryParlayOfTwoToOneFewerThanAllSelections() {
        val calculator = RoundRobinPermutationCalculator()
        assertEquals(listOf(3), calculator.getRRPermuations(3))
        assertEquals(listOf(6, 4), calculator.getRRPermuations(4))
        assertEquals(listOf(15, 20, 15, 6), calculator.getRRPermuations(6))
        assertEquals(emptyList<Int>(), calculator.getRRPermuations(2))
    }
}
