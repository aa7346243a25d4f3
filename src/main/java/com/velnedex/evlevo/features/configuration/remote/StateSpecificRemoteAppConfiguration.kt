/*
 * Names remote JSON configuration files that are looked up per state. Every path starts with
 * "configs/", and most sit under its "android/" folder.
 */
package com.velnedex.evlevo.features.configuration.remote

import app.remoteconfig.ConfigurationKey

/**
 * A file-level const is inlined at compile time, so the enum entries can use it in their
 * initialisers.
 */
private const val PATH_CONFIGS = "configs"

enum class StateSpecificRemoteAppConfiguration(
    val path: String,
) : ConfigurationKey {


    /**
     * The three footer files sit directly under "configs/", not under "configs/android/" like the
     * entries after them.
     */
    FOOTER_CONFIG("$PATH_CONFIGS/footer.json"),
    FOOTER_LINKS_CONFIG("$PATH_CONFIGS/links.json"),
    FOOTER_LOCALISABLE_CONFIG("$PATH_CONFIGS/localizable.json"),

    LOGGED_IN_SIDE_MENU_CONFIG("$PATH_CONFIGS/android/menu-logged-in.json"),
    LOGGED_OUT_SIDE_MENU_CONFIG("$PATH_CONFIGS/android/menu-logged-out.json"),

    TRACKING_CONFIG("$PATH_CONFIGS/tracking-config.json"),

    COOKIE_CONSENT_CONFIG("$PATH_CONFIGS/android/cookie-consent.json"),

    LITTLE_MAN_MENU_CONFIG("$PATH_CONFIGS/android/littlemanmenu-config.json"),

    OTP_CONFIG("$PATH_CONFIGS/android/otp.json"),

    MANAGE_MY_DETAILS_CONFIG("$PATH_CONFIGS/android/manage-my-details.json"),

    FIT_TO_PLAY_CONFIG("$PATH_CONFIGS/android/fit-to-play.json"),

    RATING_POP_UP("$PATH_CONFIGS/android/rating-pop-up-after-withdrawal.json"),

    LAST_PLAYED_GAME_BAR("$PATH_CONFIGS/android/last-played-game-bar.json"),
    BALLY_REWARD_CONFIG("$PATH_CONFIGS/android/bally-reward-hub.json"),
    /**
     * The semicolon ends the entry list. Any new entry must go before it and end with a comma.
     */
    XMPP_MESSAGES("$PATH_CONFIGS/android/xmpp-messages.json");
}
