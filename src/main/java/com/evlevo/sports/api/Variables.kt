package com.evlevo.sports.api

/**
 * A HashMap filled from the pairs in order, so a repeated key keeps its last value.
 */
class Variables(vararg variables: Pair<String, Any?>): HashMap<String, Any?>() {
    init {
        putAll(variables)
    }
}
