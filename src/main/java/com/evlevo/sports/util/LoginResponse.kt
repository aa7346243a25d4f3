/*
 * Login reply holding error strings, security questions and a verification id.
 */
package com.evlevo.sports.util

data class LoginResponse(
    val error: List<String>,
    val securityQuestions: List<String>,
    val verificationId: String
)
