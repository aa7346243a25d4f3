/*
 * Declares navigation either to a URL or to a route with an argument map and a back-stack flag.
 * The nested helper swaps in defaults before it delegates to navigateToRoute.
 */
package com.velnedex.evlevo.casino.shared.presentation.navigation.navigator;

import android.content.Context;

import com.velnedex.evlevo.casino.shared.presentation.navigation.model.CasinoNavigationRoute;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface CasinoNavigator2 {
    void navigateToUrl(Context context, String url);

    void navigateToRoute(Context context, CasinoNavigationRoute route, Map<String, ? extends Object> args, boolean addToBackStack);

    final class CasinoNavigatorDefaults {

        // Bit 4 of mask selects the default args, bit 8 the default addToBackStack.
        public static void navigateWithDefaults(CasinoNavigator2 casinoNavigator2, Context context, CasinoNavigationRoute casinoNavigationRoute, Map map, boolean addToBackStack, int mask) {
            // With mask 12 both bits are set, so the route gets an empty map and false whatever
            // was passed. With mask 0 the given map and flag go through unchanged.
            casinoNavigator2.navigateToRoute(context, casinoNavigationRoute, (mask & 4) != 0 ? MapsKt.emptyMap() : map, (mask & 8) != 0 ? false : addToBackStack);
        }
    }
}
