/*
 * Names the parameters read through StanzaParamReader. The constant and its string can differ, for
 * example PARAM_WAGER_AMOUNT is "currentWagerAmount".
 */
package com.velnedex.evlevo.features.network.xmpp.model

enum class XmppParamKey(val paramName: String) {
    PARAM_ALLOWANCE_IN_MINS("allowanceInMins"),
    PARAM_NEXT_PERIOD_START_TIME("nextPeriodStartTime"),
    PARAM_SESSION_DURATION("sessionDuration"),
    PARAM_TOTAL_SESSION_WAGERS("totalSessionWagers"),
    PARAM_COOL_OFF_END_TIME("coolOffEndTime"),
    PARAM_LOGIN_ID("loginId"),
    PARAM_SPENDING_ALLOWANCE("allowance"),
    PARAM_TOTAL_SPENT("totalSpent"),
    PARAM_WAGER_AMOUNT("currentWagerAmount"),
    PARAM_LIMIT_TYPE("limitType"),
}
