/*
 * Declares a contract that combines two inputs into one output.
 */
package com.evlevo.sports.base

interface DoubleInputMapper<I, J, O> {
    fun map(inputOne: I, inputTwo: J): O
}
