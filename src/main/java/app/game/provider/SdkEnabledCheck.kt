/*
 * Reads the SDK config flag isCasinoValdaRelEnabled each time it is invoked.
 */
package app.game.provider

import app.sdk.SharedSdk

class SdkEnabledCheck(private val sharedSdk: SharedSdk) : EnabledCheck {
    override fun invoke(): Boolean {
        return sharedSdk.config().isCasinoValdaRelEnabled
    }
}
