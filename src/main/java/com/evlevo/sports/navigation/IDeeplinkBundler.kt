/*
 * Fills the given Bundle with values that a DeeplinkRoute pulls out of a route string, then
 * returns it.
 */
package com.evlevo.sports.navigation

import android.os.Bundle
import com.evlevo.sports.deeplink.DeeplinkRoute

fun interface IDeeplinkBundler {
    fun getNavigationBundleForDeeplink(
        route: String,
        deeplinkRoute: DeeplinkRoute,
        bundle: Bundle
    ): Bundle
}
