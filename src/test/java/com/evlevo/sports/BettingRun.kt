package com.evlevo.sports

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.config2.OddSelectionEntity
import app.di.AppComponent
import app.di.BaseGeneratedApplication
import backend.Backend
import backend.NetParts
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.service.SportsCatalogueService
import com.google.gson.Gson
import com.velnedex.evlevo.shared.contracts.account.MemberStorageEnvelope
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun
import java.util.Date
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.concurrent.thread

/**
 * The sports host as a signed-in member reaches it, with what the member left in the bet slip,
 * and taps on its screens (views and Compose nodes, in the activity and its dialogs).
 */
class BettingRun(val run: AppRun, private val backend: Backend) {
    private val application = RuntimeEnvironment.getApplication()

    /** The platform session of the member who signed in. */
    lateinit var session: NetParts.Session

    /** A member who signed in before (kept in the app's storage as a log-in keeps it, with its open session). */
    fun signedIn(memberId: Int = 1001, balance: Float = 500f) {
        session = NetParts.openSession(memberId)
        val member = Gson().fromJson(
            """{"memberId":$memberId,"loginId":${session.loginId},"thirdPartyGamingToken":"${session.token}",""" +
                """"username":"tester","emailVerified":"1","termsAndConditionsAccepted":true,"documentsRequested":false}""",
            MemberStorageEnvelope::class.java,
        )
        KeyValueStorage(application, "cache").put(member, "MEMBER_DATA")
        KeyValueStorage(application, "cache").put(balance, "BALANCE")
    }

    /** The member is in New Jersey, the state they chose, sharing the device's location. */
    fun inNewJersey() {
        KeyValueStorage(application, "storage").put("New Jersey", "geo_state_selected")
        shadowOf(application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        )
        val manager = shadowOf(application.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = 40.22
            it.longitude = -74.76
            it.accuracy = 20f
            it.time = System.currentTimeMillis()
        })
    }

    /** A moneyline selection the member added to the bet slip before, kept in the app's database as a tap on its price keeps it (no line: empty market info). */
    fun inSlip(fixtureId: Long, selectionId: String, team: String, event: String, decimal: String, american: String) {
        val dao = ((application as BaseGeneratedApplication).generatedComponent() as AppComponent).oddSelectionDao
        val entity = OddSelectionEntity(
            fixtureId, MarketType.MLH, "2026-12-20T00:30:00Z", Date(1797726600000L), team, event,
            Odds("", american, decimal), 0, "HOME", 1L, selectionId, "m-$fixtureId-ml", "", OddsState.NO_CHANGE,
            null, "Moneyline", null, "Moneyline", Date(), emptyList(),
        )
        // Room refuses the main thread.
        thread { dao.insertAll(entity) }.join()
    }

    /** A bet of [stakeCents] the member placed before, at the odds then offered: a straight, or a parlay with [legs] after the first. */
    fun placedEarlier(selectionId: String, stakeCents: Int, payoutOdds: Double, vararg legs: String) {
        val (type, group) = if (legs.isEmpty()) 1 to "STRAIGHT" else 2 to "NORTARIX"
        val selections = (listOf(selectionId) + legs).joinToString(",") { """{"selectionId":"$it","snapId":1,"option":"ACTION"}""" }
        val body = """{"betRequests":[{"oddsAcceptance":$payoutOdds,"betType":$type,"sportId":2,"groupId":"$group",""" +
            """"price":$stakeCents,"payoutOddsPref":"EXACT","selections":[$selections]}]}"""
        val request = Request.Builder().url(backend.url("api/velderio/betting-api/v1/strike")).header("client-authtoken", session.token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "strike: ${it.code}" } }
    }

    fun startSports(): Activity {
        val intent = Intent(application, SportsCatalogueService::class.java)
        val service = Robolectric.buildService(SportsCatalogueService::class.java, intent).create().get()
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(application, SportsCatalogueService::class.java), service.onBind(intent),
        )
        return run.start(Intent(application, SportsActivity::class.java))
    }

    /** The texts once [shown] holds for them, or after [seconds]. */
    fun await(activity: Activity, seconds: Int = 10, shown: (List<String>) -> Boolean): List<String> {
        var texts = run.texts(activity)
        repeat(seconds * 4) {
            if (shown(texts)) return texts
            run.settle(250)
            texts = run.texts(activity)
        }
        return texts
    }

    /** The shown view with [id], in the activity or one of its dialogs. */
    fun <T : View> view(activity: Activity, id: Int): T? =
        roots(activity).firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf { v -> v.isShown } }

    /** The first shown view of [type], in the activity or one of its dialogs. */
    fun <T : View> viewOf(activity: Activity, type: Class<T>): T? {
        fun walk(v: View): T? = if (type.isInstance(v) && v.isShown) type.cast(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { walk(g.getChildAt(it)) } }
        return roots(activity).firstNotNullOfOrNull { walk(it) }
    }

    /** Taps the clickable view or Compose node that shows [text]. */
    fun click(activity: Activity, text: String) {
        check(roots(activity).any { clickIn(it, text) }) { "no \"$text\" in ${run.texts(activity)}" }
        run.settle(300)
    }

    /** The dialogs' windows first (they are on top), then the activity's. */
    private fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        return all.filter { it !== activity.window.decorView }.reversed() + activity.window.decorView
    }

    private fun clickIn(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is RootForTest) {
            var n: SemanticsNode? = find(v.semanticsOwner.unmergedRootSemanticsNode, text)
            while (n != null) {
                val action = n.config.getOrNull(SemanticsActions.OnClick)
                if (action != null) return action.action?.invoke() ?: false
                n = n.parent
            }
        }
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.isClickable) p = p.parent as? View
            if (p != null) return p.performClick()
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickIn(v.getChildAt(i), text)) return true
        return false
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        node.children.forEach { child -> find(child, text)?.let { return it } }
        return null
    }
}
