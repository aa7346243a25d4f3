package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.Backend
import com.velnedex.evlevo.features.configuration.model.Environment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import persistence.KeyValueStorage
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the app the way Android starts it: an activity from an intent (by default the launcher's
 * MAIN/LAUNCHER one), then each activity it starts, with the main looper run until the app
 * settles. Each screen reached is printed (activity, visible texts) and saved as a PNG.
 */
class AppRun(private val out: File = File("target/screens")) {
    val screens = mutableListOf<Activity>()
    private var shot = 0

    init {
        // The launcher's loading animation asks for frames without end; frames come every 16 ms
        // so that idling the main looper returns.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // Compose's main-thread dispatchers live once per JVM. A test that ends while one has a
        // dispatch posted leaves it marked as scheduled after Robolectric drops the main queue, and
        // it never dispatches again: Compose screens of later tests stop recomposing. Each run
        // starts with them unmarked (the shared one) or new (the main thread's own).
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            AndroidUiDispatcher::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(main, false)
        }
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread")
            .apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        // The log-in reads its biometric key store when it opens.
        keystore.AndroidKeyStore.install()
    }

    /** Points the app's environment setting (the base URL of every backend call) at [backend]. */
    fun pointAt(backend: Backend) {
        val app = RuntimeEnvironment.getApplication()
        KeyValueStorage(app, "storage").put(
            Environment(Environment.environmentName, backend.baseUrl, backend.baseUrl, backend.baseUrl, Locale.US),
            "environment",
        )
    }

    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    }

    /** Starts [intent] and follows the activities it starts until none is left to start. */
    fun launch(intent: Intent = launcherIntent(), settleMillis: Long = 8000): Activity {
        var activity = start(intent)
        while (true) {
            settle(settleMillis)
            print(activity)
            val next = shadowOf(activity).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    fun start(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { screens += it }
    }

    /** Runs the main looper, letting background work (network, coroutines) finish. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        do {
            // The clock moves on with the wall clock, so delayed work (frames, timers) runs too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(activity: Activity): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is RootForTest) semantics(v.semanticsOwner.unmergedRootSemanticsNode, found)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        // Dialogs (popup fragments, Compose dialogs) draw in windows of their own.
        windows().filter { w -> screens.none { it.window.decorView === w } }.forEach(::walk)
        return found
    }

    /** Every window's root view, as the window manager holds them. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    private fun semantics(node: SemanticsNode, found: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.isNotBlank()) found += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.isNotBlank()) found += it.text }
        node.children.forEach { semantics(it, found) }
    }

    fun print(activity: Activity) {
        val name = activity.javaClass.simpleName
        println("== screen: ${activity.javaClass.name}")
        texts(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            out.mkdirs()
            val file = File(out, "%02d-%s.png".format(++shot, name))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   saved ${file.path}")
        }
    }
}
