/*
 * Holds the fixed wording for analytics event fields as nested enums, where each constant carries
 * the text it sends in label, plus Parcelable wrappers for free-text name, section and position
 * values. Callers pick a constant and read label, or wrap a string and read text; the object keeps
 * no state and needs no call order. Category, Action, Label and EventName each end with a
 * NOT_IN_MAIN_ENUM_CLASS entry labelled "for testing".
 */
package com.velnedex.evlevo.casino.contracts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Analytic events properties
 */
object CasinoFireBaseEventProperty {

    /**
     * Labels follow an "App - <area>" form, so APP_LOBBY sends "App - Lobby"; renaming a constant
     * keeps the sent text, but editing a label changes it.
     */
    enum class Category(val label: String) {
        APP_SEARCH("App - Search"),
        APP_PROMOTIONS("App - Promotions"),
        APP_LOBBY("App - Lobby"),
        APP_LAST_PLAYED_GAME("App - Last Played Game"),
        APP_REVIEW_POPUP("App - App Review Pop Up"),

        /**
         * Added for testing
         */
        NOT_IN_MAIN_ENUM_CLASS("for testing")
    }

    enum class Action(val label: String) {
        CLICK("Click"),
        VIEW("View"),
        SCROLL("Scroll"),
        DISMISS("Dismiss"),

        /**
         * Added for testing
         */
        NOT_IN_MAIN_ENUM_CLASS("for testing")
    }

    /**
     * These labels are title-case text; the matching EventName constant, such as GAME_TILE versus
     * CLICK_GAME_TILE, is separate and nothing here links them.
     */
    enum class Label(val label: String) {
        FEATURED_CATEGORY("Featured Category"),
        SLOTS_CATEGORY("Slots Category"),
        LIVE_CASINO_CATEGORY("Live Casino Category"),
        TABLE_GAMES_CATEGORY("Table Games Category"),
        VIP_CATEGORY("VIP Category"),
        FREE_CATEGORY("Free Category"),
        VIDEO_BANNER("Video Banner"),
        STATIC_BANNER("Static Banner"),
        PROMOTIONAL_BANNER("Promotional Banner"),
        GAME_TILE("Game Tile"),
        SEARCH_RESULTS_BAR("Search Results Bar"),
        SEARCH_RESULTS("Search Results"),
        NO_RESULTS_SHOWN("No Results Shown"),
        PROMOTION("Promotions Click Through"),
        LAST_PLAYED_GAME("Last Played Game"),

        /**
         * Added for testing
         */
        NOT_IN_MAIN_ENUM_CLASS("for testing")
    }

    /**
     * Labels here are lower snake_case joining action and target, so CLICK with GAME_TILE gives
     * "click_game_tile".
     */
    enum class EventName(val label: String) {
        CLICK_PROMOTION("click_promotions_click_through"),
        CLICK_FEATURED_CATEGORY("click_featured_category"),
        CLICK_SLOTS_CATEGORY("click_slots_category"),
        CLICK_LIVE_CASINO_CATEGORY("click_live_casino_category"),
        CLICK_TABLE_GAMES_CATEGORY("click_table_games_category"),
        CLICK_FREE_CATEGORY("click_free_category"),
        CLICK_VIP_CATEGORY("click_vip_category"),
        CLICK_STATIC_BANNER("click_static_banner"),
        CLICK_VIDEO_BANNER("click_video_banner"),
        CLICK_PROMOTIONAL_BANNER("click_promotional_banner"),
        CLICK_GAME_TILE("click_game_tile"),
        CLICK_SEARCH_RESULTS_BAR("click_search_results_bar"),
        CLICK_SEARCH_RESULTS("click_search_results"),
        SCROLL_SEARCH_RESULTS("scroll_search_results"),
        VIEW_NO_RESULTS_SHOWN("view_no_results_shown"),
        CLICK_LAST_PLAYED_GAME("click_last_played_game"),
        DISMISS_LAST_PLAYED_GAME("dismiss_last_played_game"),
        VIEW_LAST_PLAYED_GAME("view_last_played_game"),

        /**
         * Added for testing
         */
        NOT_IN_MAIN_ENUM_CLASS("for testing")
    }

    /**
     * Component, Element, Screen and Purpose have no NOT_IN_MAIN_ENUM_CLASS entry.
     */
    enum class Component(val label: String) {
        LOGIN("Login"),
        DEPOSIT("Deposit")
    }

    enum class Element(val label: String) {
        TAB("Tab"),
        BUTTON("Button"),
        CTA("CTA"),
        TEXT("Text"),
        LINK("Link")
    }

    enum class Screen(val label: String) {
        HOME("Home"),
        EXPLORE("Explore"),
        LIVE("Live"),
        MY_BETS("My Bets"),
        ACCOUNT("Account")
    }

    enum class Purpose(val label: String) {
        FILTER("Filter"),
        NAVIGATE("Navigate"),
        DISPLAY("Display"),
        SUBMIT("Submit")
    }

    /**
     * Strings without a fixed list go through these wrappers; text is open so the subclass
     * overrides it with its constructor property, and the abstract base lets parameters take any
     * Name subclass.
     */
    abstract class Name(open val text: String) : Parcelable {

        /**
         * Parcelize builds the parcel code from the constructor, so text survives a Bundle; as a
         * data class, RawValue("a") equals another RawValue("a").
         */
        @Parcelize
        data class RawValue(override val text: String) : Name(text)
    }

    abstract class Section(open val text: String) : Parcelable {

        @Parcelize
        data class EventSection(override val text: String) : Section(text)
    }

    /**
     * Same pattern as Name and Section: PromoPosition("top").text returns "top".
     */
    abstract class Position(open val text: String) : Parcelable {

        @Parcelize
        data class PromoPosition(override val text: String) : Position(text)
    }
}
