/*
 * Pairs a start and an end team area for each header layout: EVENT_DETAIL gets the trapezoid pair
 * and MARQUEE_TILE the triangle pair.
 */
package com.evlevo.sports.enums

enum class EventHeaderType {
    EVENT_DETAIL {
        override val start: EventHeaderTeams
            get() = EventHeaderTeams.EVENT_START
        override val end: EventHeaderTeams
            get() = EventHeaderTeams.EVENTS_END
    },
    MARQUEE_TILE {
        override val start: EventHeaderTeams
            get() = EventHeaderTeams.MARQUEE_START
        override val end: EventHeaderTeams
            get() = EventHeaderTeams.MARQUEE_END
    };

    abstract val start: EventHeaderTeams
    abstract val end: EventHeaderTeams
}
