/*
 * Stream states named as a phase plus an access condition. Each isX property checks whether this
 * entry's name contains the matching key text, so the flags come from the naming pattern rather
 * than from stored data.
 */
package com.evlevo.sports.enums

enum class LiveStreamStatus {
    PRE_MATCH_LOG_OUT,
    PRE_MATCH_LOG_IN,
    PRE_MATCH_OUT_OF_STATE,
    PRE_MATCH_UNAVAILABLE,
    LIVE_LOG_OUT,
    LIVE_LOG_IN,
    LIVE_OUT_OF_STATE,
    LIVE_UNAVAILABLE,
    LOADING,
    STARTING_SOON_LOG_IN,
    STARTING_SOON_LOG_OUT,
    STARTING_SOON_OUT_OF_STATE,
    STARTING_SOON_UNAVAILABLE,
    ERROR,
    ENDED,
    ;

    val isPreMatch: Boolean
        get() = isStatus(LiveStreamStatusKey.PRE_MATCH)

    val isLive: Boolean
        get() = isStatus(LiveStreamStatusKey.LIVE)

    val isStartingSoon: Boolean
        get() = isStatus(LiveStreamStatusKey.STARTING_SOON)

    val isOutOfState: Boolean
        get() = isStatus(LiveStreamStatusKey.OUT_OF_STATE)

    val isUnavailable: Boolean
        get() = isStatus(LiveStreamStatusKey.UNAVAILABLE)

    val isLogOut: Boolean
        get() = isStatus(LiveStreamStatusKey.LOG_OUT)

    /**
     * Substring matching means each entry gets the flags its name implies. For example,
     * LIVE_LOG_IN counts as live but not as logged out, while LOADING, ERROR and ENDED match no
     * key.
     */
    private fun isStatus(key: LiveStreamStatusKey): Boolean =
        values()
            .filter{
               it.name.contains(key.keyValue)
            }
            .contains(this)

    internal enum class LiveStreamStatusKey(val keyValue: String) {
        PRE_MATCH("PRE_MATCH"),
        LIVE("LIVE"),
        LOG_OUT("LOG_OUT"),
        STARTING_SOON("STARTING_SOON"),
        OUT_OF_STATE("OUT_OF_STATE"),
        UNAVAILABLE("UNAVAILABLE"),
    }
}
