/*
 * Defines the fixed vocabulary for tracking events as nested types inside one holder class. Each
 * enum pairs a Kotlin constant with the exact string it stands for, and that string is what a
 * caller reads through `label` (or `eventName` for EventName). The three sealed classes differ
 * from the enums: each wraps one free-form string, because section, name and position values are
 * not known ahead of time. These wrappers are Parcelable, so they can travel in a Bundle or
 * Intent. No type here refers to another, and none holds state that changes after it is created.
 */
package com.velnedex.evlevo.library.trackingcontract.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The class has no fields or methods of its own and serves only as a namespace, so callers write
 * `FireBaseEventProperty.Action.CLICK`. Creating an instance of it is allowed but gives nothing to
 * use.
 */
class FireBaseEventProperty {

    /**
     * Tab-level screen names. Label repeats HOME, EXPLORE, LIVE and MY_BETS with the same strings,
     * but the two are separate enum types, so one cannot be passed where the other is expected.
     */
    enum class Screen(val label: String) {
        HOME(label ="Home"),
        EXPLORE(label ="Explore"),
        LIVE(label ="Live"),
        MY_BETS(label ="My Bets"),
        ACCOUNT(label ="Account")
    }

    /**
     * The kind of user or system interaction. The GEO_* entries cover non-click steps, and each
     * matches a family of EventName constants below (for example GEO_PACKET_REQUEST with
     * GEO_PACKET_UPDATE_START and GEO_PACKET_UPDATE).
     */
    enum class Action(val label: String) {
        CLICK(label ="Click"),
        VIEW(label ="View"),
        SCROLL(label ="Scroll"),
        LOGIN(label ="Login"),
        ACCOUNT_CREATED(label ="Account Created"),
        DISMISS(label ="Dismiss"),
        /**
         * Lower-case with a space, unlike the title-case entries around it, so string comparisons
         * against it must match case exactly. It is a non-empty value, so a field filled with it
         * still has text.
         */
        NO_ACTION(label = "no action"),
        GEO_LICENSE_UPDATE(label = "Geo License Update"),
        GEO_PACKET_REQUEST(label = "Geo Packet Request"),
        GEO_LOCATE_REQUEST(label = "Geo Locate Request"),
        GEO_LOCATE_LOCATION_CHECK(label = "Geo Locate Location Check"),
        GEO_LOCATION_SYNC(label = "Geo Location Sync")
    }

    /**
     * Purpose strings are short verbs in title case. Entries are added here only as new purposes
     * appear, and `label` is the only data each one holds.
     */
    enum class Purpose(val label: String) {
        FILTER(label = "Filter"),
        NAVIGATE(label = "Navigate"),
        DISPLAY(label = "Display"),
        SUBMIT(label = "Submit")
    }

    /**
     * The UI area that hosted the interaction. LOGIN here and Action.LOGIN share the string
     * "Login", but each belongs to its own enum.
     */
    enum class Component(val label: String) {
        TAB_BAR(label = "Tab Bar"),
        LOGIN(label = "Login"),
        SIGNUP(label = "Sign Up"),
        DEPOSIT(label = "Deposit"),
        WITHDRAW(label = "Withdraw"),
        MY_ACCOUNT(label = "My Account"),
        ONBOARDING(label = "Onboarding")
    }

    /**
     * The kind of control that was touched. Each label is a single word, and CTA stays upper-case
     * in its string.
     */
    enum class Element(val label: String) {
        TAB(label = "Tab"),
        BUTTON(label = "Button"),
        CTA(label = "CTA"),
        TEXT(label = "Text"),
        LINK(label = "Link")
    }

    /**
     * Wraps a caller-supplied section string. Because the class is sealed and has just one
     * subclass, a `when` over Section needs only the EventSection branch to be exhaustive.
     */
    sealed class Section(val value: String) : Parcelable {
        @Parcelize
        data class EventSection(private val text: String) : Section(text)
    }

    /**
     * The constant name and its label do not always match, and labels are not unique. LOGO and
     * FOOTER_LOGO both give "Logo", and FOOTER_HELP_AND_FAQ and HELP_AND_FAQ both give "Help And
     * FAQ". Looking up a constant from its label string therefore cannot tell those pairs apart,
     * so code should keep hold of the constant itself.
     */
    enum class Label(val label: String) {
        HOME(label = "Home"),
        EXPLORE(label = "Explore"),
        LIVE(label = "Live"),
        MY_BETS(label = "My Bets"),
        PROMOTIONS(label = "Promotions"),
        SEARCH(label = "Search"),
        CASINO(label = "Casino"),
        SPORTS(label = "Sports"),
        GLOBAL_MENU(label = "Global Menu"),
        LOGIN(label = "Login"),
        FORGOTTEN_DETAILS(label = "Forgotten Details"),
        JOIN_NOW(label = "Join Now"),
        /**
         * The label is "Dismiss Login" even though the constant is just DISMISS. Action.DISMISS,
         * by contrast, gives plain "Dismiss".
         */
        DISMISS(label = "Dismiss Login"),
        LOGO(label = "Logo"),
        BIOMETRIC_NEXT_TIME(label = "Biometric Next Time"),
        LOGIN_SUCCESS(label = "Login Success"),
        LOGIN_FAILURE(label = "Login Failure"),
        BALANCE(label = "Balance"),
        GEO_LOCATION_POP_UP(label = "Geo Location Pop Up"),
        GEO_LOCATION_POP_UP_OK(label = "Geo Location Pop Up - OK"),
        GEO_LOCATION_POP_UP_SETTINGS(label = "Geo Location Pop Up - Settings"),
        /**
         * The string "Promotions Click Through" is longer than the constant name suggests.
         * EventName.CLICK_PROMOTION uses the matching snake-case form,
         * "click_promotions_click_through".
         */
        PROMOTION(label = "Promotions Click Through"),
        SUCCESS(label = "Success"),
        REGISTRATION_STEP_1(label = "Registration Step 1"),
        FOOTER_ABOUT_US(label = "About Us"),
        FOOTER_HELP_AND_FAQ(label = "Help And FAQ"),
        FOOTER_GENERAL_TC(label = "General TCs"),
        FOOTER_BONUS_TC(label = "Bonus TCs"),
        FOOTER_PRIVACY_AND_COOKIES(label = "Privacy And Cookies"),
        FOOTER_RESPONSIBLE_GAMBLING(label = "Responsible Gambling"),
        FOOTER_COMPLAINTS_PROCEDURE(label = "Complaints Procedure"),
        /**
         * Produces the same "Logo" string as LOGO above. Only the Kotlin constant shows whether
         * the footer logo or the other logo was meant.
         */
        FOOTER_LOGO(label = "Logo"),
        DEPOSIT_AND_BALANCE(label = "Deposit And Balance"),
        WITHDRAW(label = "Withdraw"),
        GAMING_HISTORY(label = "Gaming History"),
        HELP_AND_FAQ(label = "Help And FAQ"),
        PLAY_RESPONSIBLY(label = "Play Responsibly"),
        MY_ACCOUNT_DROP_DOWN(label = "My Account Drop Down"),
        HISTORY_DROP_DOWN(label = "History Drop Down"),
        ACCOUNT_LIMITS_DROP_DOWN(label = "Account Limits Drop Down"),
        PLAY_RESPONSIBLY_DROP_DOWN(label = "Play Responsibly Drop Down"),
        TERMS_AND_PRIVACY_DROP_DOWN(label = "Terms And Privacy Drop Down"),
        SETTINGS_DROP_DOWN(label = "Settings Drop Down"),
        LAST_PLAYED_GAME(label = "Last Played Game"),
        APP_REVIEW_POPUP_SHOWN(label = "App Review Pop Up Shown"),
        APP_REVIEW_POPUP_LATER(label = "Later"),
        APP_REVIEW_POPUP_NO_THANKS(label = "No Thanks"),
        APP_REVIEW_POPUP_RATE_APP_IN_STORE(label = "Rate App in Store"),
        LOG_OUT(label = "Log Out"),
        /**
         * Uses the same lower-case "no ..." pattern as Action.NO_ACTION, Category.NO_CATEGORY and
         * EventName.NO_NAME.
         */
        NO_LABEL(label = "no label"),
        FEATURED_CATEGORY(label = "Featured Category"),
        SLOTS_CATEGORY(label = "Slots Category"),
        LIVE_CASINO_CATEGORY(label = "Live Casino Category"),
        TABLE_GAMES_CATEGORY(label = "Table Games Category"),
        VIP_CATEGORY(label = "VIP Category"),
        FREE_CATEGORY(label = "Free Category"),
        VIDEO_BANNER(label = "Video Banner"),
        STATIC_BANNER(label = "Static Banner"),
        PROMOTIONAL_BANNER(label = "Promotional Banner"),
        GAME_TILE(label = "Game Tile"),
        SEARCH_RESULTS_BAR(label = "Search Results Bar"),
        SEARCH_RESULTS(label = "Search Results"),
        NO_RESULTS_SHOWN(label = "No Results Shown"),
        START(label = "Start"),
        FAILED(label = "Failed"),
        EXPIRED(label = "Expired"),
        /**
         * These three labels are abbreviated or reworded: "Reg Complete", "Reg Visit" and "First
         * Deposit". Their EventName partners are "registration", "reg_visit" and "first_deposit".
         */
        REGISTRATION_COMPLETE(label = "Reg Complete"),
        REGISTRATION_VISIT(label = "Reg Visit"),
        REGISTRATION_FIRST_DEPOSIT(label = "First Deposit")
    }

    /**
     * Each category string starts with the prefix "App - ", except NO_CATEGORY.
     */
    enum class Category(val label: String) {
        APP_HEADER(label = "App - Header"),
        APP_LOGIN(label = "App - Login"),
        APP_BOTTOM_NAV_BAR(label = "App - Bottom Navigation Bar"),
        APP_GLOBAL_MENU(label = "App - Global Menu"),
        APP_FOOTER(label = "App - Footer"),
        APP_GEO_ERR_POPUP(label = "App - Geo Location Error pop up"),
        /**
         * Lower-case and without the "App - " prefix, so code that splits categories on that
         * prefix needs a separate case for this entry.
         */
        NO_CATEGORY(label = "no category"),
        APP_SEARCH(label = "App - Search"),
        APP_PROMOTIONS(label = "App - Promotions"),
        APP_LOBBY(label = "App - Lobby"),
        APP_REGISTRATION(label = "App - Registration"),
        APP_GEO_LOCATION(label = "App - Geo Location"),
        APP_LAST_PLAYED_GAME(label = "App - Last Played Game"),
        APP_REVIEW_POPUP(label = "App - App Review Pop Up"),
        APP_NEW_PLAYER_FLOW(label = "App - New Player Flow")
    }

    /**
     * These are snake_case event identifiers read through `eventName`, not `label`. Several
     * constant names differ from their strings. For example, GEO_PACKET_UPDATE_START gives
     * "geo_packet_request_start", and REGISTRATION_SUCCESS gives "registration".
     */
    enum class EventName(val eventName: String) {
        LOGIN_FAILURE(eventName = "login_login_failure"),
        LOGIN_DISMISS(eventName = "login_dismiss_login"),
        LOGIN_SUCCESS(eventName = "login_success"),
        CLICK_BIOMETRIC_NEXT_TIME(eventName = "click_biometric_next_time"),
        CLICK_FORGOTTEN_DETAILS(eventName = "click_forgotten_details"),
        CLICK_JOIN_NOW(eventName = "click_join_now"),
        CLICK_LOGO(eventName = "click_logo"),
        CLICK_LOGIN(eventName = "click_login"),
        CLICK_BALANCE(eventName = "click_balance"),
        CLICK_GLOBAL_MENU(eventName = "click_global_menu"),
        CLICK_BOTTOM_NAV_HOME(eventName = "click_home"),
        CLICK_BOTTOM_NAV_SEARCH(eventName = "click_search"),
        CLICK_BOTTOM_NAV_PROMOTIONS(eventName = "click_promotions"),
        CLICK_BOTTOM_NAV_CASINO(eventName = "click_casino"),
        CLICK_BOTTOM_NAV_SPORTS(eventName = "click_sports"),
        CLICK_BOTTOM_NAV_EXPLORE(eventName = "click_explore"),
        CLICK_BOTTOM_NAV_MY_BETS(eventName = "click_my_bets"),
        CLICK_BOTTOM_NAV_LIVE(eventName = "click_live"),
        VIEW_GEO_LOCATION_POPUP(eventName = "view_geo_location_pop_up"),
        CLICK_GEO_LOCATION_POPUP_OK(eventName = "click_geo_location_pop_up_ok"),
        CLICK_GEO_LOCATION_POPUP_SETTINGS(eventName = "click_geo_location_pop_up_settings"),
        FOOTER_ABOUT_US(eventName = "click_about_us"),
        FOOTER_HELP_AND_FAQ(eventName = "click_help_and_faq"),
        FOOTER_GENERAL_TC(eventName = "click_general_tcs"),
        FOOTER_BONUS_TC(eventName = "click_bonus_tcs"),
        FOOTER_PRIVACY_AND_COOKIES(eventName = "click_privacy_and_cookies"),
        FOOTER_RESPONSIBLE_GAMBLING(eventName = "click_responsible_gambling"),
        FOOTER_COMPLAINTS_PROCEDURE(eventName = "click_complaints_procedure"),
        /**
         * Same string as CLICK_LOGO, "click_logo", so the two produce identical event names.
         */
        FOOTER_LOGO(eventName = "click_logo"),
        CLICK_DEPOSIT_AND_BALANCE(eventName = "click_deposit_and_balance"),
        CLICK_WITHDRAW(eventName = "click_withdraw"),
        CLICK_GAMING_HISTORY(eventName = "click_gaming_history"),
        /**
         * Same string as FOOTER_HELP_AND_FAQ, "click_help_and_faq". Any grouping by this string
         * merges the footer and non-footer cases.
         */
        CLICK_HELP_AND_FAQ(eventName = "click_help_and_faq"),
        CLICK_PLAY_RESPONSIBLY(eventName = "click_play_responsibly"),
        CLICK_MY_ACCOUNT_DROP_DOWN(eventName = "click_my_account_drop_down"),
        CLICK_HISTORY_DROP_DOWN(eventName = "click_history_drop_down"),
        CLICK_ACCOUNT_LIMITS_DROP_DOWN(eventName = "click_account_limits_drop_down"),
        CLICK_PLAY_RESPONSIBLY_DROP_DOWN(eventName = "click_play_responsibly_drop_down"),
        CLICK_TERMS_AND_PRIVACY_DROP_DOWN(eventName = "click_terms_and_privacy_drop_down"),
        CLICK_SETTINGS_DROP_DOWN(eventName = "click_settings_drop_down"),
        CLICK_LOG_OUT(eventName = "click_log_out"),
        VIEW_REGISTRATION_STEP_1(eventName = "view_registration_step_1"),
        CLICK_LAST_PLAYED_GAME(eventName = "click_last_played_game"),
        DISMISS_LAST_PLAYED_GAME(eventName = "dismiss_last_played_game"),
        VIEW_LAST_PLAYED_GAME(eventName = "view_last_played_game"),
        /**
         * This string starts with capitals ("View_App_Review_Pop_Up"), unlike every other entry in
         * this enum. Matching on it is case-sensitive.
         */
        VIEW_APP_REVIEW_POPUP(eventName = "View_App_Review_Pop_Up"),
        CLICK_LATER_APP_REVIEW_POPUP(eventName = "click_later_app_review_pop_up"),
        CLICK_NO_THANKS_APP_REVIEW_POPUP(eventName = "click_nothanks_app_review_pop_up"),
        CLICK_RATE_APP_APP_REVIEW_POPUP(eventName = "click_rateapp_app_review_pop_up"),
        ACCOUNT_CREATED(eventName = "account_created"),
        CLICK_PROMOTION(eventName = "click_promotions_click_through"),
        CLICK_FEATURED_CATEGORY(eventName = "click_featured_category"),
        CLICK_SLOTS_CATEGORY(eventName = "click_slots_category"),
        CLICK_LIVE_CASINO_CATEGORY(eventName = "click_live_casino_category"),
        CLICK_TABLE_GAMES_CATEGORY(eventName = "click_table_games_category"),
        CLICK_FREE_CATEGORY(eventName = "click_free_category"),
        CLICK_VIP_CATEGORY(eventName = "click_vip_category"),
        CLICK_STATIC_BANNER(eventName = "click_static_banner"),
        CLICK_VIDEO_BANNER(eventName = "click_video_banner"),
        CLICK_PROMOTIONAL_BANNER(eventName = "click_promotional_banner"),
        CLICK_GAME_TILE(eventName = "click_game_tile"),
        CLICK_SEARCH_RESULTS_BAR(eventName = "click_search_results_bar"),
        CLICK_SEARCH_RESULTS(eventName = "click_search_results"),
        SCROLL_SEARCH_RESULTS(eventName = "scroll_search_results"),
        VIEW_NO_RESULTS_SHOWN(eventName = "view_no_results_shown"),
        /**
         * Contains spaces rather than underscores, unlike the other snake_case identifiers in this
         * enum.
         */
        NO_NAME(eventName = "no event name"),
        GEO_LICENSE_UPDATE_START(eventName = "geo_license_update_start"),
        GEO_LICENSE_UPDATE(eventName = "geo_license_update"),
        GEO_PACKET_UPDATE_START(eventName = "geo_packet_request_start"),
        GEO_PACKET_UPDATE(eventName = "geo_packet_request"),
        GEO_PACKET_REQUEST_EXPIRED(eventName = "geo_packet_request_expired"),
        GEO_LOCATE_REQUEST_START(eventName = "geo_locate_request_start"),
        GEO_LOCATE_REQUEST(eventName = "geo_locate_request"),
        GEO_LOCATE_LOCATION_CHECK(eventName = "geo_locate_location_check"),
        GEO_LOCATION_SYNC_START(eventName = "geo_location_sync_start"),
        GEO_LOCATION_SYNC(eventName = "geo_location_sync"),
        REGISTRATION_VISIT(eventName = "reg_visit"),
        REGISTRATION_SUCCESS(eventName = "registration"),
        REGISTRATION_FIRST_DEPOSIT(eventName = "first_deposit")
    }

    /**
     * Holds a free-form name string through RawValue. It works like Section: parcelled through the
     * private `text`, read through `value`, and compared by that string.
     */
    sealed class Name(val value: String) : Parcelable {
        @Parcelize
        data class RawValue(private val text: String) : Name(text)
    }

    /**
     * Holds a free-form position string through PromoPosition. Like Section, it has one subclass,
     * is parcelled via `text`, is read through `value`, and is compared by value.
     */
    sealed class Position(val value: String) : Parcelable {
        @Parcelize
        data class PromoPosition(private val text: String) : Position(text)
    }
}
