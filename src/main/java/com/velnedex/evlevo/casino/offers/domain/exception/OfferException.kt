/*
 * Throwable for offer failures; a null message passes MESSAGE to the Throwable constructor.
 */
package com.velnedex.evlevo.casino.offers.domain.exception

class OfferException(override val message: String?) : Throwable(message ?: MESSAGE) {
    companion object {
        const val MESSAGE = "This is a generic message for OfferException"
    }
}
