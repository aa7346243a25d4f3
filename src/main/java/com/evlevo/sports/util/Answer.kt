/*
 * Pairs a question string with its answer string as immutable data.
 */
package com.evlevo.sports.util

data class Answer(
    val answer: String,
    val question: String
)
