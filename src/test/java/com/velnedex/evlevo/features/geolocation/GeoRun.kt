package com.velnedex.evlevo.features.geolocation

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velnedex.evlevo.core.managers.permission.PermissionActivity
import org.robolectric.Shadows.shadowOf
import start.AppRun
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.Location
import android.location.LocationManager
import backend.Backend
import org.robolectric.RuntimeEnvironment

/**
 * Runs the geolocation jobs as a user would: the device's location (Robolectric's location
 * manager, read through the fused-location stand-in), the permission answers, taps on the app's
 * screens (Compose or views) and waits for what they show.
 */
class GeoRun(private val run: AppRun, private val backend: Backend) {
    private val app = RuntimeEnvironment.getApplication()

    /** The remote feature set of a market where play is fenced to the states (GEO_FENCING on). */
    fun fencedMarket() {
        val features = backend.json("android/v3/features.json")!!.asJsonObject
        features.getAsJsonArray("modules").map { it.asJsonObject }.first { it.get("key").asString == "geolocation" }
            .getAsJsonArray("features").map { it.asJsonObject }.first { it.get("name").asString == "GEO_FENCING" }
            .addProperty("value", "true")
        backend.put("android/v3/features.json", features)
    }

    /** Location services on, with a GPS fix at [latitude], [longitude]. */
    fun fixAt(latitude: Double, longitude: Double) {
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setLocationEnabled(true)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 20f
            it.time = System.currentTimeMillis()
        })
    }

    fun grantLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /** Starts the app from its launcher and returns the first screen the launcher opens. */
    fun startApp(): Activity {
        val launcher = run.start(run.launcherIntent())
        repeat(40) {
            run.settle(250)
            next(launcher)?.let { return it }
        }
        error("the launcher opened nothing: ${run.texts(launcher)}")
    }

    /** The screen [activity] opens within [seconds]. */
    fun awaitNext(activity: Activity, seconds: Int = 10): Activity {
        repeat(seconds * 4) {
            next(activity)?.let { return it }
            run.settle(250)
        }
        error("${activity.javaClass.simpleName} opened nothing: ${run.texts(activity)}")
    }

    /** The texts of [activity] once [shown] holds for them, or after [seconds]. */
    fun await(activity: Activity, seconds: Int = 10, shown: (List<String>) -> Boolean): List<String> {
        var texts = run.texts(activity)
        repeat(seconds * 4) {
            if (shown(texts)) return texts
            run.settle(250)
            texts = run.texts(activity)
        }
        return texts
    }

    /**
     * The next screen [activity] started, started in turn; the system's permission dialog and the
     * notification-permission screen the app opens beside it are left out (answer them with
     * [answerPermissions]).
     */
    fun next(activity: Activity): Activity? {
        while (true) {
            val intent = shadowOf(activity).nextStartedActivity ?: return null
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) continue
            if (intent.component?.className == PermissionActivity::class.java.name) continue
            return run.start(intent).also { run.settle(500) }
        }
    }

    /** Answers the permission dialog [activity] asked for: granted or denied by the user. */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission asked")
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        else shadowOf(activity.application).denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        run.settle(300)
    }

    /** Taps the clickable Compose node (or view) that shows [text]. */
    fun click(activity: Activity, text: String) {
        // Popups (dialog fragments, Compose dialogs) are in windows of their own, the newest last.
        val roots = windows().reversed() + activity.window.decorView
        check(roots.any { clickIn(it, text) }) { "no clickable \"$text\" in ${run.texts(activity)}" }
        run.settle(300)
    }

    private fun clickIn(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is RootForTest) {
            val node = find(v.semanticsOwner.unmergedRootSemanticsNode, text)
            if (node != null) {
                var n: SemanticsNode? = node
                while (n != null) {
                    val action = n.config.getOrNull(SemanticsActions.OnClick)
                    if (action != null) return action.action?.invoke() ?: false
                    n = n.parent
                }
            }
        }
        if (v is android.widget.TextView && v.text.toString() == text && v.isClickable) return v.performClick()
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickIn(v.getChildAt(i), text)) return true
        return false
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (texts.any { it == text }) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
