package com.evlevo.sports.ui.event

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import backend.Backend
import backend.Catalogue
import backend.SportsParts
import com.evlevo.sports.BettingRun
import com.evlevo.sports.R
import com.evlevo.sports.ui.home.SportsScreens
import com.evlevo.sports.ui.video.FullScreenPlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.AppRun
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** A fixture tapped on the sports home opens its event page with its markets, and a member watches its stream. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class EventPageTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val screens = SportsScreens(run)
    private val bets = BettingRun(run, backend)
    private var tree: Timber.Tree? = null

    @After
    fun stop() {
        tree?.let { Timber.uproot(it) }
        backend.stop()
    }

    @Test
    fun fixtureOpensItsEventPageWithMarkets() {
        val sports = riverside()
        val texts = run.texts(sports)
        run.print(sports)
        assertTrue(screens.screen(sports).toString(), screens.screen(sports) is EventFragment)
        assertTrue(texts.toString(), texts.containsAll(listOf("Popular", "Match Result", "Draw", "+220")))
    }

    @Test
    fun aMemberWatchesTheLiveFixturesStream() {
        BettingRun(run, backend).apply { signedIn(); inNewJersey() }
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Riverside FC") }
        screens.tap(sports, "Riverside FC")
        fun player() = sports.findViewById<PlayerView>(com.evlevo.sports.R.id.video_player_view)
        screens.textsWhen(sports) { player()?.isShown == true && player()?.player?.currentMediaItem != null }
        run.print(sports)
        val url = backend.url("streaming/riverside-fc.mp4")
        assertEquals(url, player()?.player?.currentMediaItem?.localConfiguration?.uri.toString())
        // The full-screen control hands the stream to the full-screen player.
        player()!!.findViewById<View>(com.evlevo.sports.R.id.exo_fullscreen).performClick()
        val started = shadowOf(sports).nextStartedActivity
        assertEquals(FullScreenPlayerActivity::class.java.name, started.component?.className)
        assertEquals(url, started.getStringExtra(FullScreenPlayerActivity.ARG_STREAM_URL))
    }

    @Test
    fun aTabTapIsTrackedOnce() {
        scorersAndTeamPoints()
        val events = tracked()
        val sports = riverside()
        bets.click(sports, "Scorers")
        screens.textsWhen(sports) { it.contains("+500") }
        assertEquals(events.toString(), 1, events.count { it == "EVENT_TABS" })
    }

    @Test
    fun eachScorerRowShowsItsOwnPlayersPrices() {
        scorersAndTeamPoints()
        val sports = riverside()
        bets.click(sports, "Scorers")
        val texts = screens.textsWhen(sports) { it.contains("+500") }
        assertTrue(texts.toString(), texts.containsAll(listOf("+500", "+600", "+800", "+900")))
    }

    @Test
    fun teamPointsColumnsAreHeadedByTheFixturesTeams() {
        scorersAndTeamPoints()
        val sports = riverside()
        bets.click(sports, "Team Points")
        fun heading(id: Int) = bets.view<TextView>(sports, id)?.text?.toString()
        screens.textsWhen(sports) { heading(R.id.team_points_market_left_heading_label) != null }
        assertEquals("Riverside FC", heading(R.id.team_points_market_left_heading_label))
        assertEquals("Harbour United", heading(R.id.team_points_market_right_heading_label))
    }

    @Test
    fun comingBackToTheEventPageShowsItsMarketsAgain() {
        val sports = riverside()
        awayAndBack(sports)
        val texts = screens.textsWhen(sports) { it.contains("+220") }
        assertTrue(texts.toString(), texts.containsAll(listOf("Popular", "Match Result", "Draw", "+220")))
    }

    @Test
    fun aMemberBackOnTheEventPageCanStillTakeTheStreamFullScreen() {
        val sports = streamAfterComingBack()
        // What the app started before (its on-boarding) is passed over.
        while (shadowOf(sports).nextStartedActivity != null) Unit
        player(sports)!!.findViewById<View>(R.id.exo_fullscreen).performClick()
        assertEquals(FullScreenPlayerActivity::class.java.name, shadowOf(sports).nextStartedActivity?.component?.className)
    }

    @Test
    fun closingTheStreamAfterComingBackIsHandledOnce() {
        val sports = streamAfterComingBack()
        val events = tracked()
        player(sports)!!.findViewById<View>(R.id.exo_close).performClick()
        screens.textsWhen(sports) { player(sports) == null }
        // Closing hides the stream and the game view: one tab event each.
        assertEquals(events.toString(), 2, events.count { it == "EVENT_LIVE_STREAM_TABS" })
    }

    @Test
    fun aStreamThatFailsOnceTheMemberPressedPlayShowsTheError() {
        bets.apply { signedIn(); inNewJersey() }
        // The stream's address answers only after a while, and not with a video.
        backend.put("streaming/streams.json", """{"9001":{"stand-in-tv":{"matchId":"rfc-hu-9001","file":"streaming/broken.mp4"}}}""")
        backend.route("GET", "streaming/broken.mp4") { MockResponse().setBody("not a video").setHeadersDelay(3, TimeUnit.SECONDS) }
        val sports = riverside()
        screens.textsWhen(sports) { player(sports)?.player?.currentMediaItem != null }
        player(sports)!!.findViewById<View>(R.id.exo_play).performClick()
        val texts = screens.textsWhen(sports) { it.contains("The stream could not be loaded.") }
        assertTrue(texts.toString(), texts.contains("The stream could not be loaded."))
    }

    /** The event page of Riverside FC, tapped on the sports home. */
    private fun riverside(): Activity {
        val sports = screens.host()
        screens.textsWhen(sports) { it.contains("Riverside FC") }
        screens.tap(sports, "Riverside FC")
        screens.textsWhen(sports) { screens.screen(sports) is EventFragment && it.contains("+220") }
        return sports
    }

    /** A signed-in member's event page with its stream on the newer header, after another page and back. */
    private fun streamAfterComingBack(): Activity {
        bets.apply { signedIn(); inNewJersey() }
        redesignedHeader()
        val sports = riverside()
        screens.textsWhen(sports) { player(sports)?.player?.currentMediaItem != null }
        awayAndBack(sports)
        screens.textsWhen(sports) { player(sports)?.player?.currentMediaItem != null }
        return sports
    }

    /** The shown inline player of the event page. */
    private fun player(sports: Activity) = bets.view<PlayerView>(sports, R.id.video_player_view)

    /** Another page over the event page (which stays on the back stack without its view), then back. */
    private fun awayAndBack(sports: Activity) {
        val event = screens.screen(sports) as EventFragment
        event.navController!!.navigate(R.id.sports_promo_details)
        screens.textsWhen(sports) { screens.screen(sports) !is EventFragment }
        (sports as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screens.textsWhen(sports) { screens.screen(sports) === event && event.view?.isShown == true }
    }

    /** Riverside FC's competition has the redesigned header, which keeps the chosen stream in the page's view model. */
    private fun redesignedHeader() =
        backend.put(Catalogue.DATA, backend.text(Catalogue.DATA)!!.replace("\"Premier Cup\"", "\"NBA\""))

    /**
     * Riverside FC with two goalscorer markets (a player each: first and last scorer) on a Scorers tab
     * and a team points market on a Team Points tab.
     */
    private fun scorersAndTeamPoints() {
        val config = backend.json(SPORT)!!.asJsonObject
        config.getAsJsonArray("tabs").apply {
            add(JsonParser.parseString("""{"tabType":"market","name":"Scorers","marketGroupIds":["scorers"]}"""))
            add(JsonParser.parseString("""{"tabType":"market","name":"Team Points","marketGroupIds":["team-points"]}"""))
        }
        config.getAsJsonArray("marketGroupings").apply {
            add(grouping("scorers", "14", "Goalscorers", "30"))
            add(grouping("team-points", "8", "Team Points", "31"))
        }
        backend.put(SPORT, config)
        SportsParts.of(backend).updateFixture("9001") { fixture ->
            fixture.getAsJsonArray("markets").apply {
                add(market("m-9001-sc-1", "30", "A. Striker", "+500", "+600"))
                add(market("m-9001-sc-2", "30", "B. Winger", "+800", "+900"))
                add(market("m-9001-tp", "31", "Team Points", "+150", "+250"))
            }
        }
    }

    private fun grouping(id: String, templateId: String, name: String, typeId: String) = JsonParser.parseString(
        """{"id":"$id","templateId":"$templateId","name":"$name","displayGroup":{"name":"$name","marketTypeIds":["$typeId"],""" +
            """"metadata":{"specifiers":null,"useSpecifiers":false}},"displayGroups":null}""",
    )

    private fun market(id: String, typeId: String, name: String, vararg prices: String) = JsonParser.parseString(
        """{"id":"$id","groupId":"$typeId","description":"$name","type":"FUTURE","status":"OPEN","valid":true,"typeId":"$typeId",""" +
            """"isSGP":false,"isPrecanned":false,"specifiers":[],"marketLeg":null,"selections":[""" +
            prices.mapIndexed { i, price ->
                """{"id":"$id-$i","snapId":1,"classifier":null,"description":"$name $i","points":null,"enabled":true,""" +
                    """"odds":{"fraction":"1/1","moneyline":"$price","decimal":"2.00"}}"""
            }.joinToString(",") + "]}",
    )

    /** The names of the analytics events the app sends from now on (its tracking logs each one it sends from the event page). */
    private fun tracked(): List<String> {
        val events = CopyOnWriteArrayList<String>()
        tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Regex("""event: \{(\w+)\}""").find(message)?.let { events += it.groupValues[1] }
            }
        }.also { Timber.plant(it) }
        return events
    }

    private companion object {
        const val SPORT = "api/velderio/velderio-config-api/v2/sport/1.json"
    }
}
