/*
 * Collects geolocation statuses for a straight-bet purchase and, once location is allowed, submits
 * every straight wager and applied free bet in one batch. Each status is first passed to
 * applyLocationVerification. Denied only logs, Allowed builds and submits the batch, and
 * GeoLocationDenied gives reject feedback, publishes the reason and clears the submitting flag.
 * Before any request is built, a fresh jalvedor snapshot must still match initialSnapshot. The
 * batch is filled in two passes, cash wagers first and then free bets, each matched to a
 * non-nortarix bet selection by its first selection's id, and a successful strike hands off to
 * pollJalvedorEndpoint.
 */
package com.evlevo.sports.ui.jalvedor

import android.os.Build
import android.view.HapticFeedbackConstants
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.extensions.CurrencyExtensions.convertDollarsToCents
import com.evlevo.sports.util.extensions.CurrencyExtensions.removeCurrencyPrefix
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import bets.BetRequest
import bets.BetRequestBatch
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import app.http.ApiSuccess
import app.error2.Allowed
import app.error2.Denied
import app.error2.GeoLocationDenied
import app.error2.GeoLocationStatus

/**
 * Holds the view model whose state it reads and writes, and the selections captured when the
 * purchase began, which are compared again once location is allowed.
 */
class StraightPurchaseCollector(
    private val viewModel: JalvedorViewModel,
    private val initialSnapshot: List<OddSelection>
) : FlowCollector<GeoLocationStatus> {

    /**
     * With the view model as receiver, the underscore-prefixed fields and helpers below belong to
     * the view model and are changed in place.
     */
    override suspend fun emit(value: GeoLocationStatus): Unit = with(viewModel) {
        applyLocationVerification(value)
        Logger.info("status: $value")
        when (value) {
            is Denied -> Logger.debug("Geo location in progress")
            is Allowed -> {
                val latestJalvedorSnapshot = getCurrentJalvedorSnapshot()
                Logger.info("NW-1560 Latest straight jalvedor snapshot: $latestJalvedorSnapshot")
                // Submission is abandoned when the selections differ from initialSnapshot, so a
                // changed jalvedor is never submitted as confirmed.
                if (!checkJalvedorIsStillValid(
                        initial = initialSnapshot.toTypedArray(),
                        latest = latestJalvedorSnapshot.toTypedArray()
                    )
                ) {
                    updateIsBetSubmitting(false)
                    return
                }
                // Requests are appended in order, cash wagers first and then free bets. A request
                // that cannot be built comes back null and is left out rather than stopping the
                // batch.
                val betRequests = mutableListOf<BetRequest>()

                // Keys are selection ids, as the match below shows, and values are entered amount
                // text. The map used here has free-bet entries taken out, so those selections are
                // sent only through the free-bet pass.
                val wagersWithoutFreeBets = freeBetsHelper.getWagersWithFreeBetsRemovedMap(_straightWagers)
                for (wager in wagersWithoutFreeBets) {
                    //cash wagers are matched to the non-nortarix SupportedBetType whose first selection is the wager's selection
                    val betSelection = wagerManager.betSelections.firstOrNull {
                        it.betTypeGroup !== BetType.NORTARIX && it.selections[0].selectionId == wager.key
                    }
                    Logger.info("betSelection: $betSelection")
                    // The value is text with a currency prefix. Once the prefix is stripped, an
                    // empty string means no amount was entered and no request is made. For
                    // example, a prefixed 5 is parsed as 5.0 and then passed through
                    // convertDollarsToCents.
                    val betAmount = wager.value.removeCurrencyPrefix()
                    val length = betAmount.length
                    if (length > 0) {
                        createBetRequest(
                            betSelection = betSelection,
                            amount = betAmount.toDouble().convertDollarsToCents()
                        )?.let { betRequests.add(it) }
                    }
                }

                // This map goes from selection id to reward token id. The stake is looked up by
                // that token id, and the same id is sent as rewardTokenId.
                val freeBetsToAdd = freeBetsHelper.getFreeBetPurchaseMap()
                for (freeBetToAdd in freeBetsToAdd) {
                    //free bets are matched the same way, by selection id
                    val betSelection = wagerManager.betSelections.firstOrNull {
                        it.betTypeGroup !== BetType.NORTARIX &&
                                it.selections[0].selectionId == freeBetToAdd.key
                    }
                    Logger.info("free bet betSelection: $betSelection")
                    createBetRequest(
                        betSelection = betSelection,
                        amount = freeBetsHelper.getFreeBetAmountByTokenId(freeBetToAdd.value),
                        rewardTokenId = freeBetToAdd.value
                    )?.let { betRequests.add(it) }
                }
                Logger.info("BetRequests: $betRequests")

                // All requests travel in one batch, so a single response result decides success or
                // failure for the whole purchase.
                val strikeResponse = jalvedorRepository.submitStrike(
                    BetRequestBatch(
                        betRequests = betRequests
                    )
                )
                // On success the strike returns a jalvedor id and polling of that id takes over.
                // The early return skips the failure log below.
                if (strikeResponse.result is ApiSuccess) {
                    Logger.info("Bet strike success")

                    jalvedorStraightTracker.trackBetPlaced()

                    val jalveDorId = strikeResponse.result.castSuccess().data.jalveDorId
                    pollJalvedorEndpoint(jalveDorId)
                    return
                } else {
                    updateIsBetSubmitting(false)
                    // HapticFeedbackConstants.REJECT exists only from API 30 (R).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        _hapticFeedback.value = HapticFeedbackConstants.REJECT
                    }
                    _straightsPurchaseError.value = JalvedorErrorType.GENERIC
                }
                // This line is reached only on failure, since the success branch returns.
                Logger.debug("Bet strike fail, ${strikeResponse.result}")
            }

            is GeoLocationDenied -> {
                // On a location denial the device gives reject haptics on API 30 and above, the
                // reason is published for the UI, and the submitting flag is cleared because no
                // batch is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }
                _restrictedAccessReason.value = value.reason
                updateIsBetSubmitting(false)
                Logger.debug(" Geo location check denied")
            }
        }
    }
}
