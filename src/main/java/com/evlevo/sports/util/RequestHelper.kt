/*
 * Builds request bodies for login, login verification and bet history. The login and verification
 * bodies use fixed values. The bet history body asks for the last 90 days up to now, except for
 * pending bets, which send no date range at all.
 */
package com.evlevo.sports.util

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

internal object RequestHelper {

    fun getLoginBody(): LoginRequestBody = LoginRequestBody(
        username = "demo_user",
        password = "<password>",
        recaptcha = ""
    )

    /**
     * verificationId is the only caller-supplied part; the answers and question keys are fixed.
     */
    fun getLoginVerifyBody(verificationId: String): LoginVerifyRequestBody =
        LoginVerifyRequestBody(
            answers =
            listOf(
                Answer(answer = "1234", question = "4_DIGIT_SSN"),
                Answer(answer = "12345", question = "POSTCODE")
            ),
            verificationId = verificationId
        )

    fun getBetHistoryBody(
        offset: Int,
        pageSize: Int,
        statusFilter: BetHistoryStatusFilter
    ): BetHistoryRequestBody {
        // Truncating to whole seconds means both range strings carry no fractional seconds.
        val dateTimeNow = Instant.now().truncatedTo(ChronoUnit.SECONDS)

        val startRange = if (statusFilter == BetHistoryStatusFilter.PENDING) {
            null
        } else {
            // Instant.toString gives the same ISO-8601 UTC form as ISO_INSTANT below. The start is
            // exactly 90 days of 24 hours before dateTimeNow.
            dateTimeNow.minus(90, ChronoUnit.DAYS).toString()
        }
        val endRange = if (statusFilter == BetHistoryStatusFilter.PENDING) {
            null
        } else {
            DateTimeFormatter.ISO_INSTANT.format(dateTimeNow)
        }

        // Arguments are positional: start, end, status, offset, page size. The status is sent as
        // the enum constant name, such as PENDING.
        return BetHistoryRequestBody(
            startRange,
            endRange,
            statusFilter.name,
            offset,
            pageSize
        )
    }
}
