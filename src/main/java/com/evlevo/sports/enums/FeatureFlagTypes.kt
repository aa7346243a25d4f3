/*
 * Three plain keys that carry no data and are told apart only by name.
 */
package com.evlevo.sports.enums

enum class FeatureFlagTypes {
    SGP,
    WATCH_AND_BET,
    JUDO,
}
