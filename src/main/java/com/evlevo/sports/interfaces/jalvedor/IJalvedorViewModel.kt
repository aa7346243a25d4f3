/*
 * Defines jalvedor state as read-only StateFlows: selections, wager and return text, balance,
 * login, general and per-row errors, and the focused text field. Alongside them come methods that
 * edit the wager character by character or in steps, store and read back the odds-change
 * preference, and move focus. A screen collects the flows and calls the methods; how each call
 * changes the flows is left to the implementation.
 */
package com.evlevo.sports.interfaces.jalvedor

import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import kotlinx.coroutines.flow.StateFlow

/**
 * State and input handling behind the jalvedor. Wager and return are exposed as strings so the
 * screen shows them as entered.
 */
interface IJalvedorViewModel {
    val flowSelections: StateFlow<List<OddSelection>>
    val wagerString: StateFlow<String>
    val returnString: StateFlow<String>
    val balance: StateFlow<Double>
    val isLoggedIn: StateFlow<Boolean>
    val generalErrorType: StateFlow<JalvedorErrorType?>
    val rowErrors: StateFlow<List<JalvedorRowError>>
    val focusedTextField: StateFlow<JalvedorTextFieldType?>

    fun increment(amount: Int)
    fun addWagerChar(c: Char)
    fun deleteWagerChar()
    fun clearWager()

    fun saveOddsAcceptancePreference(oddsPref: OddsChangePreference)
    fun retrieveOddsAcceptancePreference(): OddsChangePreference
    fun changeFocusedTextField(type: JalvedorTextFieldType?)
}
