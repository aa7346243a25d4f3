package start

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.Choreographer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.os.HandlerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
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
        // Android's start-up provider (manifest) makes WorkManager before the first activity;
        // Robolectric creates no providers and keeps WorkManager's instance from test to test, so
        // each run makes its own, as the start-up initializer does (database in memory).
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(config.taskExecutor), true),
        )
        // The log-in reads its biometric key store when it opens.
        keystore.AndroidKeyStore.install()
        createProviders()
        closeLastTestsWindows()
        freshUiDispatcher()
        // The main thread's own dispatcher (the windows' recomposers) is kept in a thread local that
        // outlives a test the same way: each run makes a new one.
        (AndroidUiDispatcher::class.java.getDeclaredField("currentThread")
            .apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
    }

    /**
     * Robolectric creates a content provider only when it is first asked for; Android creates the
     * manifest's providers as the process starts (highest initOrder first), and start-up work such
     * as WorkManager's initializer runs in them.
     */
    private fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
        declared.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            app.contentResolver.acquireContentProviderClient(info.authority.split(';').first())?.close()
        }
    }

    /**
     * Robolectric gives each test a new window manager, but the windows the test before left open (a
     * dialog, a bottom sheet) still take Compose's frames and state changes, which are one per JVM:
     * a frame could then lay out a window of a test that has ended. Each run removes them first.
     */
    private fun closeLastTestsWindows() {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val current = global.getMethod("getInstance").invoke(null)
        lastWindowManager?.takeIf { it !== current }?.let { last ->
            val remove = global.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
            (global.getDeclaredField("mViews").apply { isAccessible = true }.get(last) as List<*>).toList()
                .forEach { runCatching { remove.invoke(last, it, true) } }
        }
        lastWindowManager = current
    }

    /**
     * Compose's main dispatcher is one per JVM, while Robolectric makes a new choreographer and drops
     * the queued messages after each test: a dispatch or frame it had scheduled then never comes,
     * and no screen recomposes in the tests that follow. Each run points it at this test's
     * choreographer and main looper and schedules again what it still holds.
     */
    private fun freshUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        val callback = field("dispatchCallback").get(dispatcher) as Choreographer.FrameCallback
        val choreographer = Choreographer.getInstance()
        val handler = HandlerCompat.createAsync(Looper.getMainLooper())
        field("choreographer").set(dispatcher, choreographer)
        val clock = field("frameClock").get(dispatcher)
        clock.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(clock, choreographer)
        field("handler").set(dispatcher, handler)
        synchronized(field("lock").get(dispatcher)) {
            val trampolined = (field("toRunTrampolined").get(dispatcher) as Collection<*>).isNotEmpty()
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, trampolined)
            if (trampolined) handler.post(callback as Runnable)
            val onFrame = (field("toRunOnFrame").get(dispatcher) as Collection<*>).isNotEmpty()
            field("scheduledFrameDispatch").setBoolean(dispatcher, onFrame)
            if (onFrame) choreographer.postFrameCallback(callback)
        }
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
        if (!servicesBound) bindServices()
        val info = app.packageManager.resolveActivity(intent, 0)
            ?: error("no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.activityInfo.name) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also {
            screens += it
            // The process lifecycle (the app-wide scope) resumes when an activity shows, as on a device. Its owner
            // follows only the first test's application: the manifest's start-up initializer runs once a JVM, while
            // Robolectric makes an application for each test.
            val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
            if (process.currentState != Lifecycle.State.INITIALIZED) process.currentState = Lifecycle.State.RESUMED
        }
    }

    private var servicesBound = false

    /**
     * Robolectric's bindService hands the connection a null component and binder; as Android
     * does, a bind of a service the manifest declares gets that service (created once) and its
     * own binder.
     */
    private fun bindServices() {
        servicesBound = true
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services
        declared.orEmpty().forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<Service>
            val intent = Intent(app, cls)
            val binder = Robolectric.buildService(cls, intent).create().get().onBind(intent) ?: return@forEach
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, cls), binder)
        }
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

    private companion object {
        /** The window manager of the test that ran last in this JVM. */
        var lastWindowManager: Any? = null
    }
}
