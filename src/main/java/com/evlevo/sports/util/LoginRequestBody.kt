/*
 * Immutable value carrying username, password and recaptcha strings for login.
 */
package com.evlevo.sports.util

data class LoginRequestBody(
    val username: String,
    val password: String,
    val recaptcha: String
)
