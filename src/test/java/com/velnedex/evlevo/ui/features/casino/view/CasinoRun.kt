package com.velnedex.evlevo.ui.features.casino.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnedex.evlevo.R
import com.velnedex.evlevo.features.account.Screen
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.KeyValueStorage
import start.AppRun

/**
 * The casino as a user reaches it: a stored state and the casino vertical, then the launcher,
 * which opens CasinoActivity once the state's configuration is loaded. Taps and typing go to the
 * Compose nodes the user sees (by their text), as a finger or keyboard would.
 */
class CasinoRun(private val backend: Backend) {
    val run = AppRun().apply { pointAt(backend) }
    lateinit var casino: Activity

    fun open(): Activity {
        val storage = KeyValueStorage(RuntimeEnvironment.getApplication(), "storage")
        storage.put("New Jersey", "geo_state_selected")
        storage.put("CASINO", "vertical")
        storage.put(true, "on_boarding_completed")
        val launcher = run.start(run.launcherIntent())
        var next: android.content.Intent? = null
        repeat(30) { if (next == null) { run.settle(300); next = shadowOf(launcher).nextStartedActivity } }
        casino = run.start(next ?: error("the launcher started nothing"))
        return casino
    }

    /** Logs in with an account of the stand-in, on the log-in screen the app [opened], else from the header's LOG IN button. */
    fun logIn(username: String = "player1", password: String = "Secret123", opened: android.content.Intent? = null) {
        val screen = Screen(run)
        if (opened == null) screen.click(casino, "LOG IN")
        val login = run.start(opened ?: shadowOf(casino).nextStartedActivity ?: error("LOG IN opened nothing"))
        screen.await(login) { it.contains("LOG IN") }
        screen.type(login, 0, username)
        screen.type(login, 1, password)
        screen.click(login, "LOG IN")
        screen.await(login) { login.isFinishing }
        run.settle(1000)
    }

    /** The screen the casino started (such as the log-in a logged-out PLAY opens), once it has. */
    fun started(): android.content.Intent {
        var next: android.content.Intent? = null
        await { next = next ?: shadowOf(casino).nextStartedActivity; next != null }
        return next ?: error("the casino started nothing")
    }

    /**
     * Waits for the lobby to have cached every native category's sections (fetched one after
     * another once the lobby shows): search reads its games from that cache.
     */
    fun awaitLobbyCache() {
        repeat(40) {
            if (backend.requests.any { it.startsWith("GET api/gm/sections/categories/live-casino/") }) return run.settle(500)
            run.settle(250)
        }
    }

    fun texts(): List<String> = run.texts(casino)

    /** The visible texts once [shown] holds for them, or after about 10 s. */
    fun await(shown: (List<String>) -> Boolean): List<String> {
        var texts = texts()
        repeat(40) {
            if (shown(texts)) return texts
            run.settle(250)
            draw()
            texts = texts()
        }
        return texts
    }

    /** Draws the screen (each of the casino's windows) once, as the display would: lists lay out the items they show. */
    private fun draw() = windows().forEach { root ->
        if (root.width > 0 && root.height > 0) root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    fun awaitText(text: String) = await { it.any { t -> t.contains(text) } }

    fun tab(menuItemId: Int) {
        casino.findViewById<BottomNavigationView>(R.id.nav_view).findViewById<View>(menuItemId).performClick()
        run.settle(500)
    }

    /** Taps the nearest clickable node holding [text]. */
    fun click(text: String) {
        var node: SemanticsNode? = nodes().firstOrNull { n -> n.texts().any { it.contains(text) } }
            ?: error("no node shows \"$text\" in ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle(500)
    }

    /** Presses the back key on the newest window (a game's, a dialog's, else the casino's). */
    fun back() {
        val window = windows().last()
        listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP)
            .forEach { window.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
        run.settle(500)
    }

    /** Types [text] into the first text field shown. */
    fun type(text: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no text field")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        run.settle(500)
    }

    /** The clickable tiles that show no text (game images) on the newest Compose page showing [page]. */
    fun tiles(page: String): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val root = roots().map { it.semanticsOwner.unmergedRootSemanticsNode }
            .lastOrNull { r -> all(r).any { page in it.texts() } } ?: return emptyList()
        return all(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).all { it.texts().isEmpty() } }
    }

    /** Taps the first tile without text after the text [title] (its section's first image tile). */
    fun clickTileAfter(title: String) {
        val tiles = tiles(title).map { it.id }
        nodes().reversed().dropWhile { title !in it.texts() }.first { it.id in tiles }.config[SemanticsActions.OnClick].action!!.invoke()
        run.settle(500)
    }

    /**
     * What the button of the page [webView] shows does (no script runs under Robolectric): the page
     * is fetched from the stand-in and the message its button posts is handed to the app's
     * "Android" bridge.
     */
    fun pressPageButton(webView: WebView) {
        val html = java.net.URL(shadowOf(webView).lastLoadedUrl).readText()
        val message = Regex("postMessage\\(JSON.stringify\\((.*?)\\)\\)").find(html)?.groupValues?.get(1) ?: error("no button in $html")
        val bridge = shadowOf(webView).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, message)
        run.settle(1000)
    }

    /** The web view shown last (the game's, an offer's, a promotion's page). */
    /** Finds [title] through the search tab and opens its game info. */
    fun openGameInfo(title: String) {
        open()
        awaitText("Popular games")
        tab(R.id.menu_search)
        type(title.substringBefore(' '))
        awaitText(title)
        click(title)
        awaitText("DEMO")
    }

    /** The address the game page's web view last loaded. */
    fun gameUrl() = webView()?.let { shadowOf(it).lastLoadedUrl }

    fun webView(): WebView? {
        var found: WebView? = null
        fun walk(v: View) {
            if (v is WebView) found = v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
        return found
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun roots(): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
        return found
    }

    private fun nodes(): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun collect(node: SemanticsNode) { found += node; node.children.forEach(::collect) }
        roots().forEach { collect(it.semanticsOwner.unmergedRootSemanticsNode) }
        // Dialog windows (game, game info) come last: the newest window first.
        return found.reversed()
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
        // Windows of earlier runs' activities stay listed: only this casino's (its own, its dialogs') count.
        return views.filter { it === casino.window.decorView || activityOf(it.context) === casino }
    }

    private fun activityOf(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
