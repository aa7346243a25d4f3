package com.velnedex.evlevo.ui.features.sport.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import backend.Backend
import com.evlevo.sports.ui.explore.SportsExploreFragment
import com.evlevo.sports.ui.home.SportsHomeFragment
import com.evlevo.sports.ui.live.SportsLiveFragment
import com.evlevo.sports.ui.mybets.SportsMyBetsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.geolocation.models.GeoState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import persistence.KeyValueStorage
import start.AppRun

/** J22: the sports host, as the launcher starts it for a user who chose a state and sports before. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportsHostTest {
    private val backend = Backend().start()
    private val run = AppRun().apply { pointAt(backend) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = backend.stop()

    private fun sportsHost(): SportsActivity {
        val storage = KeyValueStorage(app, "storage")
        storage.put(GeoState.NewJersey.stateName, "geo_state_selected")
        storage.put(VerticalType.SPORTS.name, "vertical")
        val launcher = run.start(run.launcherIntent())
        var next = shadowOf(launcher).nextStartedActivity
        for (i in 0 until 30) {
            if (next != null) break
            run.settle(500)
            next = shadowOf(launcher).nextStartedActivity
        }
        assertEquals(SportsActivity::class.java.name, next?.component?.className)
        return run.start(next!!) as SportsActivity
    }

    /** The fragment the host shows once it is resumed and of type [T], after at most 6 s. */
    private inline fun <reified T : Fragment> shown(sports: SportsActivity): Fragment? {
        var fragment: Fragment? = null
        for (i in 0 until 20) {
            run.settle(300)
            val host = sports.supportFragmentManager.findFragmentById(R.id.main_nav_host)
            fragment = host?.childFragmentManager?.primaryNavigationFragment
            if (fragment is T && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) break
        }
        run.print(sports)
        return fragment
    }

    @Test
    fun hostOpensOnHomeAndTheBottomTabsSwitch() {
        val sports = sportsHost()
        assertTrue(shown<SportsHomeFragment>(sports) is SportsHomeFragment)
        val nav = sports.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(R.id.menu_home, nav.selectedItemId)
        // The module start fetched the site config over the fallback from assets.
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("velderio-config-api/v2/site") })

        sports.findViewById<View>(R.id.menu_explore).performClick()
        assertTrue(shown<SportsExploreFragment>(sports) is SportsExploreFragment)
        sports.findViewById<View>(R.id.menu_live).performClick()
        assertTrue(shown<SportsLiveFragment>(sports) is SportsLiveFragment)
        sports.findViewById<View>(R.id.menu_my_bets).performClick()
        assertTrue(shown<SportsMyBetsFragment>(sports) is SportsMyBetsFragment)
        assertEquals(R.id.menu_my_bets, nav.selectedItemId)
        sports.findViewById<View>(R.id.menu_home).performClick()
        assertTrue(shown<SportsHomeFragment>(sports) is SportsHomeFragment)
    }
}
