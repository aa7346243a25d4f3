package com.velnedex.evlevo.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import com.velnedex.evlevo.core.navigation.models.VerticalType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun

/** The vertical hosts as the app reaches them, and a user's taps and typing on their screens. */
class Shell(val run: AppRun) {
    val storage = KeyValueStorage(RuntimeEnvironment.getApplication(), "storage")

    /** The state the user chose earlier, as the state selector stores it, after the onboarding they saw. */
    fun chooseState(state: String = "New Jersey") {
        storage.put(true, "on_boarding_completed")
        storage.put(state, "geo_state_selected")
    }

    /** Starts the launcher with a chosen state and [vertical] and follows it to the vertical host. */
    fun openVertical(vertical: VerticalType): Activity {
        chooseState()
        storage.put(vertical.name, "vertical")
        return follow(run.start(run.launcherIntent()))
    }

    /** The activity [from] starts next, started in its turn (waits up to [seconds]). */
    fun follow(from: Activity, seconds: Int = 10): Activity = run.start(next(from, seconds) ?: error("nothing started from $from"))

    /** The intent [from] starts next, or null after [seconds]. */
    fun next(from: Activity, seconds: Int = 10): Intent? {
        repeat(seconds * 4) {
            shadowOf(from).nextStartedActivity?.let { return it }
            run.settle(250)
        }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * The system recreating [activity] from its saved state (fragments included), as after the
     * app's process was stopped in the background: the old instance goes, a new one is returned.
     */
    fun recreate(activity: Activity): Activity {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().run {
            runOnMainSync {
                callActivityOnPause(activity)
                callActivityOnSaveInstanceState(activity, state)
                callActivityOnStop(activity)
                callActivityOnDestroy(activity)
            }
        }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(state).get()
            .also { run.screens += it; run.settle(500) }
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

    /** Taps the clickable Compose node that shows [text] in any case (or has it as its description). */
    fun click(activity: Activity, text: String) {
        val node = node(activity, text) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        check(node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true) { "no clickable \"$text\" in ${run.texts(activity)}" }
        run.settle(300)
    }

    /** Types [value] into the Compose text field that shows [text]. */
    fun type(activity: Activity, text: String, value: String) {
        val node = node(activity, text) { it.config.getOrNull(SemanticsActions.SetText) != null }
        check(node?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) == true) { "no field \"$text\"" }
        run.settle(300)
    }

    /** The node showing [text], or its nearest ancestor, that [can] act. */
    private fun node(activity: Activity, text: String, can: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { listOfNotNull(it) } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (texts.any { it.equals(text, ignoreCase = true) }) return generateSequence(node) { it.parent }.firstOrNull(can)
            return node.children.firstNotNullOfOrNull(::find)
        }
        fun walk(v: View): SemanticsNode? {
            if (v.visibility != View.VISIBLE) return null
            if (v is RootForTest) find(v.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        // Dialogs draw in windows of their own.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val windows = field.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return walk(activity.window.decorView) ?: windows.toList().firstNotNullOfOrNull(::walk)
    }
}
