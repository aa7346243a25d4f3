/*
 * Declares callbacks for using or releasing a selection's free bet, reporting availability, and
 * formatting straight winnings.
 */
package com.evlevo.sports.util.freebets

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection

interface FreeBetsUpdateInterface {
    fun useFreeBet(oddSelection: OddSelection)
    fun unUseFreeBet(freeBetToken: FreeBetToken)
    fun freeBetsAvailable(isAvailable: Boolean)
    fun getFreeBetStraightToWin(selectionId: String, value: Int): String
}
