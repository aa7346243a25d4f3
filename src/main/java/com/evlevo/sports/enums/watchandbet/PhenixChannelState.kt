/*
 * Connection states for a streaming channel, from offline through disposed.
 */
package com.evlevo.sports.enums.watchandbet

enum class PhenixChannelState {
    OFFLINE,
    JOINING,
    NO_STREAM,
    STREAMING,
    DISPOSED
}
