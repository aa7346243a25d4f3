/*
 * Holds a balance, kept as a string, from the verification reply.
 */
package com.evlevo.sports.util

data class LoginVerifyResponse(
    val balance: String
)
