/*
 * Holds one fixed open-bet record, a pending straight wager on a single soccer selection, built
 * once and shared by every reader.
 */
package com.evlevo.sports.util.mocks

import bets.BetHistoryBetType
import bets.BetSelection
import bets.OpenBet
import com.evlevo.models.api.mybets.BetHistoryOdds
import com.evlevo.models.api.mybets.Price
import com.evlevo.models.enums.mybets.BetCategory
import com.evlevo.models.enums.mybets.BetStatus

object BetHistoryMocks {

    /**
     * The arguments are positional, so they must follow the OpenBet constructor order. The money
     * strings agree with a 3.2 price on 1.00, since 1.00 × 3.2 = 3.20 and 3.20 − 1.00 = 2.20, and
     * the selection's "220" repeats the 220 in the odds.
     */
    val history: OpenBet = OpenBet(
        "AZ-7wcq7-l80ebmij-0",
        "\$1.00",
        false,
        "\$3.20",
        "\$2.20",
        "\$0.00",
        82L,
        BetCategory.STRAIGHT,
        "Straight Wager",
        BetStatus.PENDING,
        "2022-10-09T19:54:00.000Z",
        "NATIVE",
        BetHistoryOdds(Price(1, 100), 3.2f, 220),
        "2022-10-06T15:55:00.000Z",
        listOf(
            BetSelection(
                "Soccer",
                "Championship",
                "2022-10-09T13:30:00.000Z",
                "220",
                0.0f,
                "Championship | Blackpool vs Rotherham United | 3-Way Moneyline",
                "TIE",
                "1501817629",
                null
            )
        ),
        BetHistoryBetType("Straight Wager")
    )
}
