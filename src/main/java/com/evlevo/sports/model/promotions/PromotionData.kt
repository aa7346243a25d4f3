/*
 * Describes one promotion: title, path, image and url are required strings, while bucket, both
 * dates, devices and the loading-screen flag may be null.
 */
package com.evlevo.sports.model.promotions

data class PromotionData(
    val bucket: String?,
    val title: String,
    val path: String,
    val image: String,
    val url: String,
    val startDate: String?,
    val expiryDate: String?,
    val devices: List<String>?,
    val loadingScreenSupport: Boolean?,
)
