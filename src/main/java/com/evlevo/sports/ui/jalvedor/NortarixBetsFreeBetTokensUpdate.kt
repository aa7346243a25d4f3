/*
 * Passes free bet tokens to the layout controller; a null list is ignored, but an empty list is
 * still passed.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken

internal class NortarixBetsFreeBetTokensUpdate(private val fragment: NortarixBetsFragment) {

    operator fun invoke(data: List<FreeBetToken>?) {
        if (data == null) return
        fragment.nortarixFreeBetLayoutController.updateFreeBetTokens(data)
    }
}
