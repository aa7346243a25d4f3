package com.velnedex.evlevo.ui.features.sport.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.velnedex.evlevo.R
import com.velnedex.evlevo.core.navigation.models.VerticalType
import com.velnedex.evlevo.features.geolocation.models.GeoState
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun

/**
 * The sports host as the launcher starts it for a user who chose a state (New Jersey) and the
 * sports vertical before: the launcher's own intent, once it has loaded the configs.
 */
fun AppRun.startSportsHost(): SportsActivity {
    val storage = KeyValueStorage(RuntimeEnvironment.getApplication(), "storage")
    storage.put(GeoState.NewJersey.stateName, "geo_state_selected")
    storage.put(VerticalType.SPORTS.name, "vertical")
    val launcher = start(launcherIntent())
    var next = shadowOf(launcher).nextStartedActivity
    for (i in 0 until 30) {
        if (next != null) break
        settle(500)
        next = shadowOf(launcher).nextStartedActivity
    }
    assertEquals(SportsActivity::class.java.name, next?.component?.className)
    return start(next!!) as SportsActivity
}

/** The fragment the host shows once it is resumed and of type [T] (after at most 6 s), printed. */
inline fun <reified T : Fragment> AppRun.shownIn(sports: SportsActivity): Fragment? {
    var fragment: Fragment? = null
    for (i in 0 until 20) {
        settle(300)
        val host = sports.supportFragmentManager.findFragmentById(R.id.main_nav_host)
        fragment = host?.childFragmentManager?.primaryNavigationFragment
        if (fragment is T && fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) break
    }
    print(sports)
    return fragment
}
