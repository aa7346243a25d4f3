package messageparser

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import logging.Logger
import pelvedex.PelveDexMicroFrontEndMessage

/**
 * Reads a message the OTP setup page posts; text that is not such a message gives null.
 */
class OtpSetupMessageParser {
    private val gson = Gson()

    fun parse(message: String): PelveDexMicroFrontEndMessage? =
        try {
            gson.fromJson(message, PelveDexMicroFrontEndMessage::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.e(e)
            null
        }
}
