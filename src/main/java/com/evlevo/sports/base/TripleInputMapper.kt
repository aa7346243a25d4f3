/*
 * Declares a contract that combines three inputs into one output.
 */
package com.evlevo.sports.base

interface TripleInputMapper<I, J, K, O> {
    fun map(inputOne: I, inputTwo: J, inputThree: K): O
}
