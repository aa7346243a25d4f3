/*
 * Ties each validation result to its key string, and typesByValue turns a received key back into
 * its constant.
 */
package com.evlevo.models.enums

enum class JalvedorResultType(val value: String) {
    SUCCESS("sbk.sportsbet.validate.success"),
    WAGER_OVER_MAX_LIMIT("sbk.sportsbet.validator.error.betlimit.overMaxLimit"),
    WIN_AMOUNT_OVER_MAX_LIMIT("sbk.sportsbet.validator.error.winning.maxLimit"),
    BET_ODDS_CHANGE("sbk.sportsbet.validator.error.market.oddsChange"),
    IN_RUNNING_ODDS_CHANGE("sbk.sportsbet.validator.error.inrunning.oddsChange"),
    NOT_AVAILABLE("sbk.sportsbet.validator.error.market.status.notAvailable");

    /**
     * The map is built once from the value keys, which are all distinct, so no entry overwrites
     * another; typesByValue["sbk.sportsbet.validate.success"] gives SUCCESS, while an unknown key
     * gives null.
     */
    companion object {
        @JvmField
        val typesByValue = values().associateBy { it.value }
    }
}
