/*
 * Exposes the navigation connector and the shared SDK together.
 */
package app.sdk

import app.popup2.CasinoNavigationConnector2

interface SdkProvider {
    val core: CasinoNavigationConnector2
    val sdk: SharedSdk
}
