/*
 * Declares the core-module feature flags, keyed as "core/NAME". The two debug flags have null
 * keys, so no remote configuration string can match them.
 */
package com.velnedex.evlevo.core.configuration

import features.FeatureFlag

private const val KEY_PREFIX = "core"

enum class CoreFeatures(override val key: String?) : FeatureFlag {
    GOOGLE_IN_APP_UPDATE(key = "$KEY_PREFIX/GOOGLE_IN_APP_UPDATE"),
    NATIVE_SESSION_REMINDER(key = "$KEY_PREFIX/NATIVE_SESSION_REMINDER"),
    OTP(key = "$KEY_PREFIX/OTP"),
    MANAGE_MY_DETAILS(key = "$KEY_PREFIX/MANAGE_MY_DETAILS"),
    LAST_PLAYED_GAME_BAR(key = "$KEY_PREFIX/LAST_PLAYED_GAME_BAR"),
    LITTLE_MAN_BANNER(key = "$KEY_PREFIX/LITTLE_MAN_BANNER"),
    DEBUG_SHOW_XMPP_WHEN_LOGGED_OUT(key = null),
    DEBUG_SHOW_TOAST_FOR_XMPP(key = null),

    ;
}
