package com.evlevo.sports.util.freebets

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken

interface NortarixFreeBetInterface {
    fun freeBetsAvailable(availableTokens: Int)
    /**
     * A null token means no nortarix free bet is applied.
     */
    fun updateFreeBetToken(freeBetToken: FreeBetToken?)
}
