/*
 * Puts SportItemData under a data field that itself cannot be null.
 */
package com.evlevo.sports.model.explore

data class SportItemResponse(
    val data: SportItemData
)
