/*
 * Carries bet-history query values: optional creation range, a status, and offset/limit paging.
 */
package com.evlevo.sports.util

data class BetHistoryRequestBody(
    val createdFrom: String?,
    val createdTo: String?,
    val status: String,
    val offset: Int,
    val limit: Int
)
