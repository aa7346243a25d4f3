/*
 * Lists the states the app serves, each with a display name, a bundle id and a two-letter
 * abbreviation; EnvironmentType keys its state map by the display name.
 */
package com.velnedex.evlevo.corecontract

enum class State(val displayName: String, val bundleId: String, val abbreviation: String) {
    Arizona("Arizona", "ballybetaz", "az"),
    NewYork("New York", "ballybetny", "ny"),
    Ontario("Ontario", "ballybeton", "on"),
    Indiana("Indiana", "ballybetin", "in"),
    Pennsylvania("Pennsylvania", "ballybetpa", "pa"),
    NewJersey("New Jersey", "ballycasino", "nj"),
    NonSupported("", "", "");
}
