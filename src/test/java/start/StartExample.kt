package start

import backend.Backend
import com.velnedex.evlevo.features.configuration.model.Environment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import persistence.KeyValueStorage
import java.util.Locale

/**
 * The README's start command: the stand-in backend up, the Application from the manifest, then
 * the launcher activity from its MAIN/LAUNCHER intent, each screen printed and saved under
 * target/screens. Run with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val backend = Backend().start()
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // The stored environment is the one the app resolves its base URLs from: the stand-in's.
        KeyValueStorage(RuntimeEnvironment.getApplication(), "storage").put(
            Environment("live", backend.baseUrl, "127.0.0.1", backend.baseUrl, Locale("en", "ca")),
            "environment",
        )
        try {
            AppRun().apply { pointAt(backend) }.launch()
        } finally {
            backend.stop()
        }
    }
}
