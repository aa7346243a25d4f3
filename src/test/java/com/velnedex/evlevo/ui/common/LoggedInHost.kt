package com.velnedex.evlevo.ui.common

import android.app.Activity
import backend.Backend
import backend.NetParts
import backend.XmppServer
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import session.SessionStorage
import start.AppRun

/**
 * A member logged in as the app's log-in leaves one: a platform session open for member 1001 and
 * the member with its session token stored (the storage keys of session.SessionStorage), the app
 * opened before on a state and the casino vertical, its chat server setting pointed at [xmpp].
 */
class LoggedInHost(private val backend: Backend, private val xmpp: XmppServer, private val run: AppRun) {
    val app = RuntimeEnvironment.getApplication()
    val storage = KeyValueStorage(app, "storage")
    val session: NetParts.Session = NetParts.openSession(MEMBER)

    init {
        // The chat server's port is a setting of the environments config.
        val environments = "configs/android/environments.json"
        backend.put(environments, backend.text(environments)!!.replace(Regex("\"chatPort\": \"?\\d+\"?"), "\"chatPort\": ${xmpp.port}"))
        storage.put("New Jersey", "geo_state_selected")
        storage.put("CASINO", "vertical")
        // The geofence check passed on that state (as the app's geofencing storage keeps it).
        storage.put(true, "geo_fencing_verified")
        SessionStorage(storage, KeyValueStorage(app, "cache")).saveMemberData(MemberStorageEnvelope(MEMBER, "1", session.token,
            null, "player1", "120", session.loginId, null, null, 1, true, false, false, null, null, null, null, null))
    }

    /** Opens the app from the launcher and returns the vertical host it starts. */
    fun open(): Activity {
        val launcher = run.start(run.launcherIntent())
        repeat(40) { if (shadowOf(launcher).peekNextStartedActivity() == null) run.settle(250) }
        return run.start(shadowOf(launcher).nextStartedActivity)
    }

    /** Runs the app until [what] holds, or about [millis] have passed; then says whether it holds. */
    fun until(millis: Long = 10000, what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (!what() && System.currentTimeMillis() < end) run.settle(200)
        return what()
    }

    companion object {
        const val MEMBER = 1001
    }
}
