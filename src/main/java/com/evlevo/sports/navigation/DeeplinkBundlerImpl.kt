package com.evlevo.sports.navigation

import android.os.Bundle
import com.evlevo.sports.deeplink.DeeplinkRoute

internal class DeeplinkBundlerImpl: IDeeplinkBundler {

    override fun getNavigationBundleForDeeplink(
        route: String,
        deeplinkRoute: DeeplinkRoute,
        bundle: Bundle
    ): Bundle {
        // Each deeplink argument maps a bundle key to a capture group index of the route regex
        for (arg in deeplinkRoute.deeplinkArgs) {
            // The regex is searched again for every argument; no match or a missing group stores
            // null under that key.
            bundle.putString(
                arg.key,
                deeplinkRoute.regex.find(route)?.groups?.get(
                    arg.value
                )?.value
            )
        }
        // This is the caller's bundle, filled in place, not a copy.
        return bundle
    }
}
