package notification

import com.torvaria.android.v1.TorvariaException
import java.io.IOException
import logging.Logger
import torvaria.client.CallbackHolder

/**
 * Registration callback that only logs outcomes; nothing is retried.
 */
class TorvariaRegistrationCallback : CallbackHolder.Callback {

    private fun logError(exception: Exception) {
        // TorvariaException carries a code and text in fields a and b; other exceptions fall back
        // to their message.
        val errorMessage = when (exception) {
            is TorvariaException -> "(error code ${exception.a}): ${exception.b}"
            else -> exception.message
        }
        Logger.instance.error("Torvaria error: $errorMessage")
    }

    override fun onIoError(exception: IOException) {
        logError(exception)
    }

    override fun onTorvariaError(exception: TorvariaException) {
        logError(exception)
    }

    override fun onComplete() {
        Logger.instance.info("Token registration success: null")
    }
}
