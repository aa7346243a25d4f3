/*
 * Turns one betting-history API item into an OpenBet for display in a single pass through map. It
 * formats the cent amounts, maps the result text to a BetStatus, and builds one BetSelection per
 * API selection with a points suffix, a formatted event time and settled legs. It then picks the
 * winnings text from the status and free-bet flag, and a header title from the selection and leg
 * counts. The private helpers are called only from map and keep no state.
 */
package com.evlevo.sports.mapper

import bets.BetHeaderTitle
import bets.BetHistoryBetType
import bets.BetSelection
import bets.MultipleBetsHeaderTitle
import bets.OpenBet
import bets.SgpNortarixHeaderTitle
import bets.SingleSgpHeaderTitle
import com.evlevo.models.api.mybets.BetHistoryItem
import com.evlevo.models.api.mybets.BetHistorySelection
import com.evlevo.models.entities.mybets.BetSelectionStatus
import com.evlevo.models.entities.samegameparlay.DomainLeg
import com.evlevo.models.enums.mybets.BetCategory
import com.evlevo.models.enums.mybets.BetStatus
import com.evlevo.sports.base.Mapper
import com.evlevo.sports.util.MarketListingUtils
import com.evlevo.sports.util.formatCentsToDisplayPrice
import com.evlevo.sports.util.getOddsInPreferredFormat
import dates.EventDateFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BetHistoryMapper : Mapper<BetHistoryItem, OpenBet> {
    override fun map(input: BetHistoryItem): OpenBet {
        // Only a bet group of "nortarix", in any letter case, counts as a nortarix; every other group
        // maps to straight.
        val betCategory = if (input.betGroup.lowercase() == "nortarix".lowercase())
            BetCategory.SELECTION_NORTARIX else BetCategory.STRAIGHT

        val wagerAmountDisplay = formatCentsToDisplayPrice(input.betAmount)
        // Stake plus potential payout, with a missing payout counted as 0; a 500-cent stake with a
        // null payout formats 500 cents.
        val toReturnDisplay =
            formatCentsToDisplayPrice((input.betAmount + (input.potentialPayoutAmount ?: 0)))
        val potentialPayout = formatCentsToDisplayPrice(input.potentialPayoutAmount ?: 0)
        val winningDisplay = formatCentsToDisplayPrice(input.payoutAmount ?: 0)
        // Matched ignoring case, so "WAGER WON" gives WON; a null result or any text not listed
        // falls to NO_ACTION.
        val betStatus = when (input.result?.lowercase()) {
            "Wager Won".lowercase() -> BetStatus.WON
            "Wager Lost".lowercase() -> BetStatus.LOST
            "Cashout".lowercase() -> BetStatus.CASHED_OUT
            "Pending".lowercase() -> BetStatus.PENDING
            else -> BetStatus.NO_ACTION
        }
        val selections = mutableListOf<BetSelection>()

        input.selections.forEach { selection ->
            var overUnder = ""
            // Positive points get a space and a plus sign before the number, negative points only
            // a space since the number carries its own minus, and zero points get no suffix at
            // all.
            if (selection.points > 0) {
                overUnder = " +${MarketListingUtils.floatOrInt(selection.points)}"
            } else if (selection.points < 0) {
                overUnder = " ${MarketListingUtils.floatOrInt(selection.points)}"
            }
            // Over and Under selections, in any letter case, drop the plus, so a 2.5-point Over
            // shows its description followed by a space and the number alone.
            if ((selection.selectionDescription.uppercase() == "Over".uppercase())){
                overUnder = overUnder.replace("+", "")
            } else if ((selection.selectionDescription.uppercase() == "Under".uppercase())){
                overUnder = overUnder.replace("+", "")
            }

            // The description gains the points suffix; legs with result "3", "4" or "5" become
            // lost, void or won, any other result becomes unsettled, and null legs become an empty
            // list.
            selections.add(
                BetSelection(
                    sportName = selection.sportName.toString(),
                    competitionName = selection.competitionName.toString(),
                    eventDate = getEventDate(selection),
                    odds = selection.odds.getOddsInPreferredFormat(),
                    points = selection.points,
                    marketDescription = selection.marketDescription,
                    selectionDescription = selection.selectionDescription + overUnder,
                    fixtureId = selection.fixtureId.toString(),
                    legs = selection.legs?.map { leg->
                        DomainLeg(
                            null,
                            description = leg.description,
                            selection = leg.selection,
                            status = when(leg.result) {
                                "3"-> BetSelectionStatus.LOST
                                "4"-> BetSelectionStatus.VOID
                                "5"-> BetSelectionStatus.WON
                                else-> BetSelectionStatus.UNSETTLED
                            }
                        )
                    } ?: emptyList()
                )
            )
        }
        return OpenBet(
            betId = input.betId,
            wagerAmount = wagerAmountDisplay,
            isFreeBet = input.freeBet,
            toReturn = toReturnDisplay,
            potentialPayout = potentialPayout,
            winningAmount = if (input.freeBet == true) {
                // A free bet shows zero when lost or no-action; in every other status it shows the
                // potential payout, not the paid amount.
                when(betStatus) {
                    BetStatus.LOST, BetStatus.NO_ACTION -> formatCentsToDisplayPrice(0)
                    else -> potentialPayout
                }
            } else {
                // A cash bet shows zero when lost, the stake when no-action, and otherwise the
                // actual payout, with null counted as 0.
                when(betStatus) {
                    BetStatus.LOST -> formatCentsToDisplayPrice(0)
                    BetStatus.NO_ACTION -> wagerAmountDisplay
                    else -> winningDisplay
                }
            },
            winningPercentage = 0,
            betCategory = betCategory,
            title = input.betDescription ?: "",
            status = betStatus,
            statusType = input.processedDate ?: "",
            odds = input.odds,
            betCreationTime = input.betCreationTime,
            selections = selections,
            betHeaderTitleData = getBetHeaderTitleData(input),
            origin = input.origin,
        )
    }

    /**
     * Order matters: the SGP checks must come before the plain multiple-selection check, or an SGP
     * nortarix would get the multiple-bets title.
     */
    private fun getBetHeaderTitleData(input: BetHistoryItem): BetHeaderTitle {
        // One selection with legs gives the total leg count, so four legs gives
        // SingleSgpHeaderTitle(4); several selections with any legs give the selection count;
        // several without legs give the multiple title; zero or one plain selection falls back to
        // the bet description, or empty text if it is null.
        return when {
            input.selections.size == 1 && hasAtLeastOneSGPSelection(input) -> {
                SingleSgpHeaderTitle(legsSize(input))
            }
            input.selections.size > 1 && hasAtLeastOneSGPSelection(input) -> {
                SgpNortarixHeaderTitle(input.selections.size)
            }
            input.selections.size > 1 -> {
                MultipleBetsHeaderTitle(input.selections.count())
            }
            else -> {
                BetHistoryBetType(input.betDescription ?: "")
            }
        }
    }


    private fun hasAtLeastOneSGPSelection(input: BetHistoryItem): Boolean {
        // A selection counts as SGP when its legs list is non-null and non-empty.
        return input.selections.any { !it.legs.isNullOrEmpty() }
    }

    private fun legsSize(input: BetHistoryItem): Int {
        // Sums legs over every selection; null or empty lists add nothing, so two selections with
        // 3 and 0 legs give 3.
        var legCount: Int = 0
        input.selections.forEach {
            if (it.legs != null && it.legs!!.size > 0) {
                legCount += it.legs!!.size
            }
        }
        return legCount
    }

    private fun getEventDate(selection: BetHistorySelection): String {
        // A null event date gives empty text; otherwise the text depends on the current clock, so
        // the same item can map to different text at different times.
        return if (selection.eventDate != null) {
            val currentDate = Date(System.currentTimeMillis())
            var eventDate: Date
            // First tries a space-separated pattern with an ISO zone, then the 'T' pattern with
            // milliseconds and an offset; if both fail, the second ParseException escapes and map
            // fails.
            try {
                eventDate = SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ssX", Locale.getDefault()
                ).parse(selection.eventDate!!)
            } catch (e: ParseException) {
                eventDate = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault()
                ).parse(selection.eventDate!!)
            }

            val eventTimeDisplay = EventDateFormatter.format(
                eventTime = eventDate!!,
                currentTime = currentDate,
                null,
                false,
                24,
            )

            eventTimeDisplay.toString()
        } else ""
    }
}
