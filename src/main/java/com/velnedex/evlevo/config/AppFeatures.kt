/*
 * Declares the app-level feature flags, each a FeatureFlag whose key is the "app" prefix, a slash
 * and a flag name, the same "module/name" shape that FeatureConfigurationManager compares against
 * remote responses.
 */
package com.velnedex.evlevo.config

import features.FeatureFlag

private const val KEY_PREFIX = "app"

enum class AppFeatures(override val key: String?) : FeatureFlag {
    COOKIE_CONSENT(key = "$KEY_PREFIX/COOKIE_CONSENT"),
    PUSH_NOTIFICATIONS(key = "$KEY_PREFIX/PUSH_NOTIFICATIONS"),
    LITTLE_MAN(key = "$KEY_PREFIX/LITTLE_MAN"),
    CASINO(key = "$KEY_PREFIX/CASINO"),
    /**
     * The key here is "app/SPORTS", not the enum name, so a remote entry must use SPORTS to match.
     */
    SPORTS_TAB(key = "$KEY_PREFIX/SPORTS"),
    EXPLORE_TAB(key = "$KEY_PREFIX/EXPLORE_TAB"),
    LIVE_TAB(key = "$KEY_PREFIX/LIVE_TAB"),
    BETS_TAB(key = "$KEY_PREFIX/BETS_TAB"),
    INCOME_ACCESS_TRACKING(key = "$KEY_PREFIX/INCOME_ACCESS_TRACKING"),
    APPSFLYER_TRACKING(key = "$KEY_PREFIX/APPSFLYER_TRACKING"),
    CASINO_IN_GAME_NAV(key = "$KEY_PREFIX/CASINO_IN_GAME_NAV"),
    /**
     * A null key never equals any prefixed key string, so no remote entry can match this flag.
     */
    CASINO_LOGGED_OUT_COMPLIANCE(key = null),
    CASINO_COMPLIANCE_MENU_ITEM(key = "$KEY_PREFIX/CASINO_COMPLIANCE_MENU_ITEM"),
    CASINO_DFG(key = "$KEY_PREFIX/CASINO_DFG"),
    RATING_POP_UP_AFTER_WITHDRAWAL(key = "$KEY_PREFIX/RATING_POP_UP_AFTER_WITHDRAWAL"),
    SESSION_TIMER(key = "$KEY_PREFIX/SESSION_TIMER"),
    SHOW_BONUS(key = "$KEY_PREFIX/SHOW_BONUS"),

    /**
     * This feature flag can be used to always show the bonuses tab,
     * even when there are no bonuses to show.
     */
    SHOW_EMPTY_BONUS(key = "$KEY_PREFIX/SHOW_EMPTY_BONUS");
}
