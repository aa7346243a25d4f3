/*
 * Handles a purchase tap. Logged-out users have bet submission cleared and are sent to the browse
 * destination. For logged-in users, a location check runs and its results are collected. An
 * Allowed result leads either to the deposit destination, when a deposit is required, or to a
 * purchase if the jalvedor snapshot taken before the check still matches a fresh one. A
 * GeoLocationDenied result clears submission and shows a restricted-access dialog with its reason,
 * while a plain Denied is only logged.
 */
package com.evlevo.sports.ui.jalvedor

import com.evlevo.sports.Sports
import com.evlevo.sports.util.createRestrictedAccessDialog
import errors.BrowseDestination
import errors.DepositDestination
import app.error2.Allowed
import app.error2.Denied
import app.error2.GeoLocationDenied
import kotlinx.coroutines.flow.collectLatest
import logging.Logger

class PurchaseClickRoutine(
    private val loggedIn: Boolean,
    private val sheet: QuickJalvedorBottomSheet,
    private val depositRequired: Boolean
) {

    suspend fun run() {
        if (loggedIn) {
            // Taken before the location check so it can be compared with a second snapshot taken
            // once an Allowed result arrives.
            val currentJalvedorSnapshot = sheet.viewModel.getCurrentJalvedorSnapshot()
            val message = "NW-1560 Initial Quick jalvedor snapshot: $currentJalvedorSnapshot"
            val objects: Array<Any?> = emptyArray()
            val instance = Logger
            instance.info(message, *objects)
            instance.info("Quick jalvedor, making geo location check")
            // collectLatest cancels the block for an earlier result if that block is still
            // suspended when a newer result is emitted.
            Sports.securityAPI.verifyLocation().collectLatest { result ->
                val format = "Quick jalvedor, geolocation check result: $result"
                val array: Array<Any?> = emptyArray()
                instance.info(format, *array)
                if (result is Allowed) {
                    instance.info("Quick jalvedor, geolocation check success")
                    if (depositRequired) {
                        // The submitting flag is cleared because this path navigates away instead
                        // of purchasing.
                        sheet.viewModel.updateIsBetSubmitting(false)
                        instance.info("Quick jalvedor, navigating to deposit")
                        sheet.viewModel.jalvedorTracker.trackDepositClick()
                        // When the sheet has no context, no navigation happens, but the flag above
                        // is already cleared.
                        sheet.context?.let {
                            Sports.externalScreenNavigationAPI.navigate(
                                it,
                                DepositDestination.INSTANCE
                            )
                        }
                    } else {
                        val currentJalvedorSnapshot2 = sheet.viewModel.getCurrentJalvedorSnapshot()
                        instance.info("NW-1560 Latest Quick jalvedor snapshot: $currentJalvedorSnapshot2")
                        // Purchase only if the selections did not change while the location was checked
                        if (
                            sheet.viewModel.checkJalvedorIsStillValid(
                                currentJalvedorSnapshot.toTypedArray(),
                                currentJalvedorSnapshot2.toTypedArray()
                            )
                        ) {
                            // If the snapshots do not match, nothing is purchased, and this
                            // routine leaves the submitting flag as it was.
                            instance.info("Quick jalvedor, making purchase")
                            sheet.viewModel.purchase()
                        }
                    }
                    // Ends handling of an Allowed result so the denied branches below never run
                    // for it.
                    return@collectLatest
                }
                val denied = result as? GeoLocationDenied
                if (denied != null) {
                    sheet.viewModel.updateIsBetSubmitting(false)
                    instance.debug("Quick jalvedor, geolocation check denied")
                    // Unlike the context?.let calls used for navigation, requireContext does not
                    // skip a missing context.
                    sheet.requireContext().let {
                        createRestrictedAccessDialog(
                            it,
                            denied.reason
                        )
                    }
                } else {
                    // A plain Denied is only logged and, unlike the other outcomes, leaves the
                    // submitting flag untouched.
                    if (result is Denied) {
                        instance.info("Quick jalvedor, geolocation check in progress state")
                    }
                }
            }
        } else {
            // Logged-out path: there is no location check, the submitting flag is cleared, and the
            // user is sent to browse.
            sheet.viewModel.updateIsBetSubmitting(false)
            sheet.context?.let {
                Sports.externalScreenNavigationAPI.navigate(
                    it,
                    BrowseDestination.INSTANCE
                )
            }
        }
    }
}
