/*
 * Immutable offer record: a url, an OfferSize, and origin and message strings.
 */
package offers

import entity.OfferSize

data class OffersEntity(
    val url: String,
    val size: OfferSize,
    val originName: String,
    val originType: String,
    val messageKey: String
)
