package com.velnedex.evlevo.ui.features.sport.view

import android.view.View
import backend.Backend
import com.evlevo.sports.ui.explore.SportsExploreFragment
import com.evlevo.sports.ui.home.SportsHomeFragment
import com.evlevo.sports.ui.live.SportsLiveFragment
import com.evlevo.sports.ui.mybets.SportsMyBetsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.settings.presentation.account.AccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import start.AppRun

/** The sports host, as the launcher starts it, with its bottom navigation (the More tab where the casino is off). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsHostTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }

    @After
    fun stop() = backend.stop()

    @Test
    fun hostOpensOnHomeAndTheBottomTabsSwitch() {
        val sports = run.startSportsHost()
        assertTrue(run.shownIn<SportsHomeFragment>(sports) is SportsHomeFragment)
        val nav = sports.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.menu_home, nav.selectedItemId)
        // The module start fetched the site config over the fallback from assets.
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("velderio-config-api/v2/site") })

        sports.findViewById<View>(R.id.menu_explore).performClick()
        assertTrue(run.shownIn<SportsExploreFragment>(sports) is SportsExploreFragment)
        sports.findViewById<View>(R.id.menu_live).performClick()
        assertTrue(run.shownIn<SportsLiveFragment>(sports) is SportsLiveFragment)
        sports.findViewById<View>(R.id.menu_my_bets).performClick()
        assertTrue(run.shownIn<SportsMyBetsFragment>(sports) is SportsMyBetsFragment)
        assertEquals(R.id.menu_my_bets, nav.selectedItemId)
        sports.findViewById<View>(R.id.menu_home).performClick()
        assertTrue(run.shownIn<SportsHomeFragment>(sports) is SportsHomeFragment)
    }

    @Test
    fun withTheCasinoOffTheMoreTabLeadsToTheOtherTabs() {
        val features = "android/v3/features.json"
        backend.put(features, backend.text(features)!!.replace(Regex("(\"CASINO\",\\s*\"value\": )\"true\""), "$1\"false\""))
        val sports = run.startSportsHost()
        assertTrue(run.shownIn<SportsHomeFragment>(sports) is SportsHomeFragment)
        sports.findViewById<View>(R.id.menu_account).performClick()
        assertTrue(run.shownIn<AccountFragment>(sports) is AccountFragment)
        sports.findViewById<View>(R.id.menu_live).performClick()
        assertTrue(run.shownIn<SportsLiveFragment>(sports) is SportsLiveFragment)
        sports.findViewById<View>(R.id.menu_account).performClick()
        assertTrue(run.shownIn<AccountFragment>(sports) is AccountFragment)
        sports.findViewById<View>(R.id.menu_home).performClick()
        assertTrue(run.shownIn<SportsHomeFragment>(sports) is SportsHomeFragment)
    }
}
