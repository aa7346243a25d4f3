/*
 * Returns the SDK headers API's header string afresh on each invocation.
 */
package app.game.provider

import app.sdk.SharedSdk

class SdkHeadersProvider(private val sharedSdk: SharedSdk) : HeadersProvider {
    override fun invoke(): String {
        return sharedSdk.headersAPI.getHeaders()
    }
}
