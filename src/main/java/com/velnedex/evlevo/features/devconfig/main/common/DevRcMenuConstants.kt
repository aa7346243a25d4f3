/*
 * Holds the only menu entry for RC builds; its constructor takes the route before the title.
 */
package com.velnedex.evlevo.features.devconfig.main.common

import com.velnedex.evlevo.R

enum class DevRcMenuConstants(val route: String, val title: Int) {
    LINK_ENVIRONMENT_SCREEN("environment_debug_screen", R.string.title_menu_environment_debug_screen);
}
