package start

import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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
        try {
            AppRun().apply { pointAt(backend) }.launch()
        } finally {
            backend.stop()
        }
    }
}
