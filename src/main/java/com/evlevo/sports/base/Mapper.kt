/*
 * Declares a contract that converts one input into one output.
 */
package com.evlevo.sports.base

interface Mapper<I, O> {
    fun map(input: I): O
}
