/*
 * Load state of a fixture request: in progress, failed or succeeded.
 */
package com.evlevo.sports.enums

enum class FixtureStatus {
    LOADING,
    FAILED,
    SUCCESS,
}
