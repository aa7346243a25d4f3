package com.evlevo.models.enums

/**
 * Constant names are the values matched, so renaming one changes what maps to it. The feed sends
 * the status as a string; FixtureMapper upper-cases it and anything unknown becomes UNKNOWN.
 */
enum class EventStatus {
    NOT_STARTED,
    PRE_GAME,
    LIVE,
    GAME_ENDED,
    FINAL,
    ENDED,
    FINISHED,
    FULL,
    CANCELLED,
    ABORTED,
    UNKNOWN
}
