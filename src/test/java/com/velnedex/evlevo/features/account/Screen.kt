package com.velnedex.evlevo.features.account

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import start.AppRun

/** Taps, typing and waits on the app's screens (Compose or views) as a user would. */
class Screen(private val run: AppRun) {

    /** The texts shown once [shown] holds for them, or after [seconds]. */
    fun await(activity: Activity, seconds: Int = 10, shown: (List<String>) -> Boolean): List<String> {
        var texts = run.texts(activity)
        repeat(seconds * 4) {
            if (shown(texts)) return texts
            run.settle(250)
            texts = run.texts(activity)
        }
        return texts
    }

    /** Taps the clickable Compose node (or view) that shows [text] (its text or description); a disabled one ignores it. */
    fun click(activity: Activity, text: String) {
        check(roots(activity).any { clickIn(it, text) }) { "no clickable \"$text\" in ${run.texts(activity)}" }
        run.settle(300)
    }

    /** Taps the clickable Compose node that shows [text] as a finger does: a touch at its centre, sent to its window. */
    fun tap(activity: Activity, text: String) {
        val (window, node) = roots(activity).firstNotNullOfOrNull { root -> clickable(root, text)?.let { root to it } }
            ?: error("no clickable \"$text\" in ${run.texts(activity)}")
        val centre = node.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, centre.x, centre.y, 0))
            run.settle(100)
        }
        run.settle(300)
    }

    /** Types [value] into the [index]th text field (in screen order). */
    fun type(activity: Activity, index: Int, value: String) {
        field(activity, index).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        run.settle(300)
    }

    /** Presses the keyboard's action key (Done, Next…) on the [index]th text field (in screen order). */
    fun imeAction(activity: Activity, index: Int) {
        field(activity, index).config[SemanticsActions.OnImeAction].action!!.invoke()
        run.settle(300)
    }

    /** The [index]th text field (in screen order). */
    private fun field(activity: Activity, index: Int): SemanticsNode {
        val fields = roots(activity).flatMap { fields(it) }
        check(index < fields.size) { "${fields.size} text fields in ${run.texts(activity)}" }
        return fields[index]
    }

    /** Whether the [index]th text field (in screen order) holds the focus. */
    fun focused(activity: Activity, index: Int): Boolean =
        roots(activity).flatMap { fields(it) }.getOrNull(index)?.config?.getOrNull(SemanticsProperties.Focused) == true

    /** The activity's window first, then its dialogs' windows. */
    private fun roots(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        return listOf(activity.window.decorView) + all.filter { it !== activity.window.decorView }.reversed()
    }

    private fun clickable(v: View, text: String): SemanticsNode? {
        if (v.visibility != View.VISIBLE) return null
        if (v is RootForTest) clickableNode(v, text)?.let { return it }
        return (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it), text) } }
    }

    /** The node that shows [text] in [root], or the nearest of its ancestors that takes clicks. */
    private fun clickableNode(root: RootForTest, text: String): SemanticsNode? {
        var n: SemanticsNode? = find(root.semanticsOwner.unmergedRootSemanticsNode, text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n
    }

    private fun fields(v: View): List<SemanticsNode> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val found = mutableListOf<SemanticsNode>()
        if (v is RootForTest) collect(v.semanticsOwner.unmergedRootSemanticsNode, found)
        if (v is ViewGroup) for (i in 0 until v.childCount) found += fields(v.getChildAt(i))
        return found
    }

    private fun collect(node: SemanticsNode, found: MutableList<SemanticsNode>) {
        if (node.config.getOrNull(SemanticsActions.SetText) != null) found += node
        node.children.forEach { collect(it, found) }
    }

    private fun clickIn(v: View, text: String): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is RootForTest) clickableNode(v, text)?.let { n ->
            // A disabled control takes the tap and does nothing, as on a device.
            return n.config.contains(SemanticsProperties.Disabled) || n.config[SemanticsActions.OnClick].action?.invoke() ?: false
        }
        if (v is android.widget.TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.isClickable) p = p.parent as? View
            if (p != null) return p.performClick()
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (clickIn(v.getChildAt(i), text)) return true
        return false
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        if (texts.any { it == text }) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }
}
