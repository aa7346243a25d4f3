package com.evlevo.sports.interfaces.jalvedor

import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import kotlinx.coroutines.flow.Flow

/**
 * State and input handling behind the jalvedor. Wager and return are exposed as strings so the
 * screen shows them as entered.
 */
interface IJalvedorViewModel {
    val flowSelections: Flow<List<OddSelection>>
    val wagerString: Flow<String>
    val returnString: Flow<String>
    val balance: Flow<Double>
    val isLoggedIn: Flow<Boolean>
    val generalErrorType: Flow<JalvedorErrorType?>
    val rowErrors: Flow<List<JalvedorRowError>>
    val focusedTextField: Flow<JalvedorTextFieldType?>

    /**
     * Raises the wager by a fixed step, as from a quick-amount button.
     */
    fun increment(amount: Int)
    /**
     * Keypad input goes through these one character at a time, not as a whole string.
     */
    fun addWagerChar(c: Char)
    fun deleteWagerChar()
    fun clearWager()

    fun saveOddsAcceptancePreference(oddsPref: OddsChangePreference)
    /**
     * Decides which text field the keypad characters apply to.
     */
    fun changeFocusedTextField(type: JalvedorTextFieldType)
}
