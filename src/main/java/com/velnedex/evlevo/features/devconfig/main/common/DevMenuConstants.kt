/*
 * Each constant pairs a string resource id, resolved into the visible title, with the navigation
 * route for one developer menu entry. For non-RC builds DevMenuViewModel turns every constant into
 * a DevMenuItem in declaration order, so reordering the constants reorders the menu.
 */
package com.velnedex.evlevo.features.devconfig.main.common

import com.velnedex.evlevo.R

enum class DevMenuConstants(val title: Int, val route: String) {
    LINK_DEBUG_SCREEN(R.string.title_menu_maintenence_debug_screen, "_debug_screen"),
    LINK_XMPP_SCREEN(R.string.title_menu_xmpp_debug_screen, "xmpp_debug_screen"),
    LINK_ENVIRONMENT_SCREEN(R.string.title_menu_environment_debug_screen, "environment_debug_screen"),
    LINK_WEBSOCKET_SCREEN(R.string.title_websocket_label_environment_debug_screen, "web_socket_debug_screen"),
    LINK_MICRO_APP(R.string.title_microapp_debug_screen, "micro_app_debug_screen"),
    LINK_FEATURES_SCREEN(R.string.title_feature_debug_screen, "_features_screen"),
    LINK_ONBOARDING_SCREEN(R.string.title_onboarding_debug_screen, "_onboarding_screen"),
    LINK_STATE_SELECTION_SCREEN(R.string.title_state_selector_debug_screen, "_state_selection_screen"),
    LINK_CASINO_SCREEN(R.string.title_casino_debug_screen, "_casino_screen")
}
