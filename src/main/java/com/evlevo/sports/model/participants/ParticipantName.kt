/*
 * Groups seven required strings for a participant; equality compares all seven.
 */
package com.evlevo.sports.model.participants

data class ParticipantName(
    val name: String,
    val abbv: String,
    val short: String,
    val stadium: String,
    val logo: String,
    val altLogo: String,
    val color: String
)
