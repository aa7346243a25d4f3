/*
 * Lists the action values a tracking event reports, sent as the capitalised value text.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingAction (val value: String) {
    CLICK ("Click"),
    ENTRY ("Entry"),
    SCROLL ("Scroll"),
    VIEW ("View"),
}
