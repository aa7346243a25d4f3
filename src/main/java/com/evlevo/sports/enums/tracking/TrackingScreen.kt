/*
 * Lists the screen names sent with tracking events. Several constants send longer text than their
 * name, such as EVENT sending "Event Screen".
 */
package com.evlevo.sports.enums.tracking

enum class TrackingScreen (val value: String) {
    HOME ("Home"),
    EXPLORE ("Explore"),
    LIVE ("Live"),
    MY_BETS ("My Bets"),
    ACCOUNT ("Account"),
    EVENT ("Event Screen"),
    EVLEVO_EVENT ("Acmewager Event Screen"),
    WATCH_AND_BET_EVENT ("WatchAndBet Event Screen"),
    /**
     * Reports hold the text exactly as written here, so filter on this value when looking for
     * unknown screens.
     */
    UNKNOWN("Unkown"),
    COMPETITION("Competition Events"),
    REGION("Region Events"),
    SPORT("Sports Events"),
    /**
     * JALVEDOR sends its value in capitals, unlike the other screens.
     */
    JALVEDOR ("JALVEDOR"),
}
