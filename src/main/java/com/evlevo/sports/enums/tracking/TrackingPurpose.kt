/*
 * Lists purpose values that say what an interaction was for. Each one is sent as its capitalised
 * value, for example "Navigate".
 */
package com.evlevo.sports.enums.tracking

enum class TrackingPurpose (val value: String) {
    CAROUSEL ("Carousel"),
    CLEAR ("Clear"),
    CLOSE ("Close"),
    DISPLAY ("Display"),
    ENTRY ("Entry"),
    FILTER ("Filter"),
    NAVIGATE ("Navigate"),
    OPEN ("Open"),
    SCROLL ("Scroll"),
    SUBMIT ("Submit"),
}
