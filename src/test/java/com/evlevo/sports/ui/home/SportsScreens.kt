package com.evlevo.sports.ui.home

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlevo.sports.service.SportsCatalogueService
import com.velnedex.evlevo.ui.features.sport.view.SportsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRun

/** The sports host as the browse tests reach it, and the user's taps on what it shows. */
class SportsScreens(private val run: AppRun) {
    private val app = RuntimeEnvironment.getApplication()

    /** The sports host, started as the vertical switch starts it (its catalogue service bound). */
    fun host(): Activity {
        val service = Robolectric.setupService(SportsCatalogueService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SportsCatalogueService::class.java), service.onBind(null))
        return run.start(Intent(app, SportsActivity::class.java))
    }

    /** The texts of [activity] once [shown] holds for them, or after 10 s. */
    fun textsWhen(activity: Activity, shown: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(20) {
            run.settle(500)
            // A frame draws the window: Compose lays out what it composed when it is drawn.
            val root = activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
            texts = run.texts(activity)
            if (shown(texts)) return texts
        }
        return texts
    }

    /** Taps what shows [text] (a view, or a Compose node and the nearest clickable around it). */
    fun tap(activity: Activity, text: String) {
        check(tap(activity.window.decorView, text)) { "nothing shows $text" }
        run.settle(500)
    }

    /** Touches the screen where [text] shows, as a finger does: whatever lies on top there takes the touch. */
    fun touch(activity: Activity, text: String) {
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val view = checkNotNull(find(activity.window.decorView)) { "nothing shows $text" }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        run.settle(500)
    }

    /** The screen the sports navigation shows in [activity]. */
    fun screen(activity: Activity): Fragment {
        val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(com.velnedex.evlevo.R.id.main_nav_host)!!
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The click actions of the Compose nodes under [view], in drawing order. */
    fun clickables(view: View): List<() -> Boolean> {
        val found = mutableListOf<() -> Boolean>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.let { found += it }
            node.children.forEach(::walk)
        }
        fun walk(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }

    private fun tap(view: View, text: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text.toString() == text) {
            var v: View? = view
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            return (v ?: view).performClick()
        }
        if (view is RootForTest && tap(view.semanticsOwner.unmergedRootSemanticsNode, text, emptyList())) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (tap(view.getChildAt(i), text)) return true
        return false
    }

    private fun tap(node: SemanticsNode, text: String, clickable: List<SemanticsNode>): Boolean {
        val around = if (node.config.getOrNull(SemanticsActions.OnClick) != null) clickable + node else clickable
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            val action = around.lastOrNull()?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: return false
            return action()
        }
        return node.children.any { tap(it, text, around) }
    }
}
