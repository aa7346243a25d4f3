/*
 * Lists backend environments by code, along with the build types counted as internal and a fixed
 * environment for each listed state.
 */
package com.velnedex.evlevo.corecontract

enum class EnvironmentType(val code: String) {
    LIVE("live"),
    INT00("int00"),
    INT08("int08"),
    INT09("int09"),
    INT10("int10"),
    INT11("int11"),
    PP21("pp21"),
    PP22("pp22"),
    CRT00("crt00"),
    CRT01("crt01");

    companion object {

        val internalBuildTypes = listOf(
            BuildType.DEBUG,
            BuildType.QA,
        )

        /**
         * Keyed by State.displayName, so a lookup needs "New York" rather than the constant name;
         * a state missing here gets null from get.
         */
        val stateEnvironments = mapOf(
            State.Arizona.displayName to INT10,
            State.NewYork.displayName to PP22,
            State.Ontario.displayName to PP21,
            State.Indiana.displayName to PP22,
            State.NewJersey.displayName to PP21,
            State.Pennsylvania.displayName to CRT01,
        )
    }
}
