/*
 * Collects geolocation statuses for a nortarix purchase and, once location is allowed, submits a
 * single nortarix bet built from the view model's state. Every status is first passed to
 * applyLocationVerification. After that, a Denied status only logs, an Allowed status runs the
 * submission, and a GeoLocationDenied status gives reject feedback and publishes the denial
 * reason. initialSnapshot holds the jalvedor as it was when the purchase started, and it is
 * compared against a fresh snapshot before anything is sent. The collector clears the submitting
 * flag on each path that stops or fails, while a successful strike hands off to polling.
 */
package com.evlevo.sports.ui.jalvedor

import android.os.Build
import android.view.HapticFeedbackConstants
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.BetType
import com.evlevo.sports.Sports
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.util.extensions.CurrencyExtensions.convertDollarsToCents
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
 * Verify geo location when purchasing nortarix bet
 */
class NortarixPurchaseCollector(
    private val viewModel: JalvedorViewModel,
    private val initialSnapshot: List<OddSelection>
) : FlowCollector<GeoLocationStatus> {

    /**
     * Runs with the view model as receiver, so unqualified names below such as wagerManager,
     * freeBetsHelper and the underscore-prefixed state are the view model's own members, and each
     * assignment changes shared view model state.
     */
    override suspend fun emit(value: GeoLocationStatus): Unit = with (viewModel) {
        applyLocationVerification(value)
        when (value) {
            is Denied -> Logger.info("Geo location in progress")
            is Allowed -> {
                val latestJalvedorSnapshot = getCurrentJalvedorSnapshot()
                Logger.info("NW-1560 Latest nortarix jalvedor snapshot: $latestJalvedorSnapshot")
                // Submission is abandoned when the jalvedor changed since initialSnapshot was
                // taken, so the bet placed matches what the user confirmed.
                if (!checkJalvedorIsStillValid(
                        initial = initialSnapshot.toTypedArray(),
                        latest = latestJalvedorSnapshot.toTypedArray()
                    )
                ) {
                    updateIsBetSubmitting(false)
                    return
                }
                //null when the jalvedor holds no nortarix selection
                val nortarixSelection = wagerManager.betSelections
                    .firstOrNull { it.betTypeGroup === BetType.NORTARIX }
                // With a nortarix token applied, the stake is the token value and the cash total is
                // ignored.
                val betRequest: BetRequest? = if (freeBetsHelper.tokenAppliedToNortarix()) {
                    // createBetRequest receives a selection that may be null and returns a
                    // nullable request, so both branches feed the single null check below.
                    createBetRequest(
                        betSelection = nortarixSelection,
                        amount = freeBetsHelper.nortarixTokenValue(),
                        rewardTokenId = freeBetsHelper.nortarixTokenId()
                    )
                } else {
                    // Cash path: the nortarix total is passed through convertDollarsToCents before
                    // it is sent, and no reward token id is given.
                    createBetRequest(
                        betSelection = nortarixSelection,
                        amount = _totalNortarixWager.convertDollarsToCents()
                    )
                }
                // No request means nothing is submitted, so the submitting state is reset here.
                if (betRequest == null) {
                    updateIsBetSubmitting(false)
                    return
                }

                // This collector always sends a one-element batch, so a nortarix purchase is never
                // combined with other requests here.
                val strikeResponse = jalvedorRepository.submitStrike(
                    BetRequestBatch(
                        betRequests = listOf(
                            betRequest
                        )
                    )
                )
                // Any result other than ApiSuccess is treated as a failure.
                when (strikeResponse.result) {
                    is ApiSuccess -> {
                        jalvedorNortarixTracker.trackBetPlaced()

                        val jalveDorId = strikeResponse.result.castSuccess().data.jalveDorId
                        // Submitting the strike only returns a jalvedor id; the outcome comes from
                        // polling, which owns resetting the submitting state on success.
                        pollJalvedorEndpoint(jalveDorId)
                    }
                    else -> {
                        // HapticFeedbackConstants.REJECT exists only from API 30 (R), so older
                        // devices get no haptic feedback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            _hapticFeedback.value = HapticFeedbackConstants.REJECT
                        }
                        updateIsBetSubmitting(false)
                        // The error type is chosen from the current total. For example, with a
                        // site minimum of 1.0, a total of 0.5 gives MIN_WAGER and a total of 2.0
                        // gives GENERIC. The comparison uses getTotalNortarixWager() as returned,
                        // not the converted amount that was sent.
                        if (getTotalNortarixWager() < Sports.siteConfiguration.configuration.minimumBetUnitStake) {
                            _nortarixPurchaseError.value = JalvedorErrorType.MIN_WAGER
                        } else {
                            _nortarixPurchaseError.value = JalvedorErrorType.GENERIC
                        }
                    }
                }
            }

            is GeoLocationDenied -> {
                Logger.debug("Geo location denied")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    _hapticFeedback.value = HapticFeedbackConstants.REJECT
                }
                // The reason is published for the UI and submission ends, because no bet request
                // is built on this path.
                _restrictedAccessReason.value = value.reason
                updateIsBetSubmitting(false)
            }
        }
    }
}
