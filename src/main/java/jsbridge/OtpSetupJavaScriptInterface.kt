package jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.ui2.PelveDexViewModelInputs
import messageparser.OtpSetupMessageParser

/**
 * The "Android" object of the OTP setup page: each message it posts is parsed and handed to the
 * view model on the main thread.
 */
class OtpSetupJavaScriptInterface(
    private val parser: OtpSetupMessageParser,
    private val viewModelInputs: PelveDexViewModelInputs,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun postMessage(message: String) {
        parser.parse(message)?.let { event ->
            mainHandler.post { viewModelInputs.onEvent(event) }
        }
    }
}
