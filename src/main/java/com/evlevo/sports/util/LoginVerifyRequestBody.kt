/*
 * Carries Answer values together with a verification id for checking.
 */
package com.evlevo.sports.util

data class LoginVerifyRequestBody(
    val answers: List<Answer>,
    val verificationId: String
)
