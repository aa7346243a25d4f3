/*
 * States of odds, from price moves to suspension, closure and review.
 */
package com.evlevo.models.enums

enum class OddsState {
    INCREASED,
    DECREASED,
    NO_CHANGE,
    BOOSTED,
    SUSPENDED,
    CLOSED,
    POINTS_CHANGE,
    UNDER_REVIEW
}
