package webscript

import android.webkit.WebView
import com.google.android.exoplayer2.drm.DrmSessionEventListener

/**
 * target and script are typed Any. If they don't match the mode, run throws a ClassCastException
 * only when it executes.
 */
class ScriptInjectionTask(
    private val target: Any,
    private val script: Any,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 injects a base64-encoded script into the page head; any other mode notifies a DRM listener.
        when (mode) {
            // The page decodes the string with window.atob and sets it as innerHTML of a new
            // script element added to head. loadUrl with a javascript: URL runs this in the
            // current page.
            0 -> (target as WebView).loadUrl(
                "javascript:" +
                        "(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var script = document.createElement('script');" +
                        "script.type = 'text/javascript';" +
                        "script.innerHTML = window.atob('${script as String}');" +
                        "parent.appendChild(script)" +
                        "})()"
            )

            else -> (target as DrmSessionEventListener.EventDispatcher).let {
                (script as DrmSessionEventListener).onDrmKeysRestored(it.windowIndex, it.mediaPeriodId)
            }
        }
    }
}
