/*
 * Preference key names for failed bet count, cashout and acceptance settings.
 */
package com.evlevo.sports.util

internal object Prefs {

    const val PREF_FAILED_BET_COUNT = "PREF_FAILED_BET_COUNT"
    const val PREF_CASHOUT_SETTING = "PREF_CASHOUT_SETTING"
    const val PREF_QUICK_ACCEPTANCE = "PREF_QUICK_ACCEPTANCE"
    const val PREF_ODDS_ACCEPTANCE = "PREF_ODDS_ACCEPTANCE"
}
