package app.cookies2

import webclient.OtpSetupWebViewClient

/**
 * Gives each OTP setup page its own web view client.
 */
interface SessionProvider {
    fun createSession(): OtpSetupWebViewClient
}
