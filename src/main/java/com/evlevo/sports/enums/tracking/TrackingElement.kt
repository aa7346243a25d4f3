/*
 * Lists the kinds of UI element a tracked interaction targets. Each one is sent as its capitalised
 * value text.
 */
package com.evlevo.sports.enums.tracking

enum class TrackingElement (val value: String) {
    BUTTON ("Button"),
    CHEVRON ("Chevron"),
    CTA ("CTA"),
    FIELD ("Field"),
    ICON ("Icon"),
    ITEM ("Item"),
    LIST ("List"),
    LISTING ("Listing"),
    NOTIFICATION ("Notification"),
    RECTANGLE ("Rectangle"),
    TAB ("Tab"),
    TEXT ("Text"),
    FRAME ("Frame")
}
