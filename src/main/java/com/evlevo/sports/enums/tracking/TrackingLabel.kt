/*
 * Defines the label text sent with tracking events. This text mostly describes what was shown or
 * tapped, such as a bet slip step, an error or a navigation switch. Several labels share a text,
 * and then only the event name tells them apart. Reports group on this text, so changing a value
 * breaks continuity with earlier data.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingLabel (val value: String) {
    /**
     * Its value is the empty string, so it sends a blank label text.
     */
    EMPTY_LABEL(""),

    JALVEDOR_BET_SELECTION("Bet Selection"),
    JALVEDOR_OPEN("Open Jalvedor"),
    JALVEDOR_CLOSE("Close Jalvedor"),
    JALVEDOR_WAGER("Wager"),
    /**
     * JALVEDOR_WAGER_AMOUNT sends "Quick Wager", not any text about an amount.
     */
    JALVEDOR_WAGER_AMOUNT("Quick Wager"),
    JALVEDOR_STRAIGHT("Straight"),
    JALVEDOR_NORTARIX("Nortarix"),
    JALVEDOR_LOGIN("Log In to Place Bet"),
    /**
     * One label covers both straight and nortarix placements. The event JALVEDOR_PURCHASE_STRAIGHT
     * or JALVEDOR_PURCHASE_NORTARIX tells which kind was placed.
     */
    JALVEDOR_PLACED("Straight/Nortarix Placed"),
    JALVEDOR_READD_SELECTION("Re-Add Selection"),
    /**
     * JALVEDOR_PLACED_DONE sends "Close" and JALVEDOR_X_CLICK sends "Done". Keep the values as they
     * are, since reports group by the sent text.
     */
    JALVEDOR_PLACED_DONE("Close"),
    JALVEDOR_X_CLICK("Done"),
    JALVEDOR_VIEW("View in My Bets"),
    /**
     * JALVEDOR_PLEASE_DEPOSIT_VISIBILITY and JALVEDOR_CLICK_DEPOSIT share one label. The event name
     * tells the view apart from the click.
     */
    JALVEDOR_PLEASE_DEPOSIT_VISIBILITY("Deposit to Place Bet"),
    JALVEDOR_CLICK_DEPOSIT("Deposit to Place Bet"),
    JALVEDOR_REMOVE_SELECTION("Remove Selection"),
    /**
     * JALVEDOR_CLOSE_QUICK_JALVEDOR sends "Collapse Quickbet".
     */
    JALVEDOR_CLOSE_QUICK_JALVEDOR("Collapse Quickbet"),
    /**
     * The two price-change labels differ only in "Before" and "During".
     */
    JALVEDOR_PRICE_CHANGES_BEFORE_BET("Price Change Before Bet"),
    JALVEDOR_ACCEPT_CHANGES("Accept Changes"),
    JALVEDOR_CLEAR_WAGER("Clear Wager"),
    JALVEDOR_PRICE_CHANGES_DURING_BET("Price Change During Bet"),
    JALVEDOR_FREEBETS_VISIBILITY("Free Bet Available"),
    JALVEDOR_APPLY_FREEBET("Apply Free Bet"),
    JALVEDOR_FREEBET_REMOVED("Free Bet Removed"),
    JALVEDOR_FREE_BET_PLACED("Free Bet Placed"),
    JALVEDOR_EDIT("Edit Jalvedor"),
    /**
     * A single text names all three odds-change options, so this label does not show which option
     * the user picked.
     */
    JALVEDOR_SORT_BETS("Accept Higher Odds Changes/Accept All odds Changes/Do Not Accept Odds Changes"),
    JALVEDOR_CLEAR_ALL("Clear Jalvedor"),
    JALVEDOR_BET_DECLINED("Bet Declined"),
    JALVEDOR_BACK_TO_JALVEDOR("Back to Jalvedor"),

    /**
     * JALVEDOR_GEOLOCATION sends "Restricted Access", which matches the event value
     * JALVEDOR_RESTRICTED_ACCESS.
     */
    JALVEDOR_GEOLOCATION("Restricted Access"),

    GENERAL_ERROR_VISIBILITY("Jalvedor General Wager Error"),
    WAGER_MINIMUM_ERROR("Jalvedor Minimum Wager Error"),
    JALVEDOR_FULL_ERROR("Jalvedor Full Error"),
    PARLEY_UNAVAILABLE_ERROR("Jalvedor Nortarix Selection Error"),
    /**
     * MARKET_SUSPENDED_ERROR, MARKET_ENDED_ERROR and JALVEDOR_SUSPENSION_ERROR send the same text,
     * so only the event name separates them.
     */
    MARKET_SUSPENDED_ERROR("Jalvedor Suspension Error"),
    MARKET_ENDED_ERROR("Jalvedor Suspension Error"),
    NO_SETTLED_BETS("No Settled Bets"),
    NO_OPEN_BETS("No Open Bets"),
    /**
     * One label covers both bet tabs, so the label does not show which tab was chosen.
     */
    CLICK_BETS_TAB("Open Bets/Settled Bets"),
    BROWSE_HOME("Browse Home"),
    SUCCESS ("Success"),
    FAILED ("Failed"),
    JALVEDOR_SUSPENSION_ERROR("Jalvedor Suspension Error"),
    QUICK_LINKS ("Quick Links"),
    FEATURED ("Featured"),
    /**
     * "Live" is also the value of TrackingComponent.LIVE and TrackingScreen.LIVE, so filter on the
     * parameter key as well as the text.
     */
    LIVE ("Live"),
    ITEM ("Item"),
    SPORTS_SWITCH ("Sports Switch"),
    COMPETITION_SWITCH ("Competition Switch"),
    REGION_SWITCH ("Region Switch"),
    GAME_VIEW ("Game View"),
    STREAM ("Stream"),
    STREAM_WINDOW("Stream Window"),
    LIVE_BETTING("Live Betting"),
    GAME_ENDED("Game Ended")
}
