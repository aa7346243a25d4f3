/*
 * Lists the component names attached to tracking events, from bet slips, open and settled bets and
 * cash out to home quick links, tabs, carousels and event pages. Only the value text goes out, so
 * renaming a constant leaves reports unchanged, but editing a value splits old and new data.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingComponent (val value: String) {
    EVENTS_LISTING ("Events Listing"),
    STRAIGHT_BET ("Straight Bet"),
    NORTARIX_BET ("Nortarix Bet"),
    QUICK_BET ("Quick Bet"),
    JALVEDOR_ERROR ("Jalvedor Error"),
    OPEN_BETS ("Open Bets"),
    SETTLED_BETS ("Settled Bets"),
    CASHOUT ("Cash Out"),
    CASHOUT_SETTINGS ("Cash Out Settings"),
    QUICK_LINKS ("Quick Links"),
    PAGE_TABS ("Page Tabs"),
    EVENT_NAVIGTION ("Event Navigation"),
    MARQUEE_CAROUSEL ("Marquee Carousel"),
    PRE_MATCH("Pre-Match"),
    LIVE("Live"),
    POST_GAME("Post Game"),
    LIVE_STREAM("Live Stream"),
    GAME_VIEW("Game View"),
}
