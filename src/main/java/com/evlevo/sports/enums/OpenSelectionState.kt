/*
 * Four selection states: all, none or some open, or suspended.
 */
package com.evlevo.sports.enums

enum class OpenSelectionState {
    ALL_SELECTIONS_OPEN,
    NO_SELECTIONS_OPEN,
    SOME_SELECTIONS_OPEN,
    SUSPENDED
}
