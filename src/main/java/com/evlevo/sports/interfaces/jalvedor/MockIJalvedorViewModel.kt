/*
 * Implements IJalvedorViewModel with in-memory flows that change only through the extra setters
 * and a few interface methods; increment and the two wager-character methods do nothing.
 * Selections always come from the two companion entries. Each private mutable flow is exposed
 * directly under its interface name, so the public property and the private field are the same
 * object and a write through one is seen through the other.
 */
package com.evlevo.sports.interfaces.jalvedor

import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.entities.OddSelection
import com.evlevo.models.enums.MarketType
import com.evlevo.models.enums.OddsChangePreference
import com.evlevo.models.enums.OddsState
import com.evlevo.sports.enums.jalvedor.JalvedorErrorType
import com.evlevo.sports.enums.jalvedor.JalvedorRowError
import com.evlevo.sports.enums.jalvedor.JalvedorTextFieldType
import state.StateFlowFactory
import java.util.Date
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow

class MockIJalvedorViewModel() : IJalvedorViewModel {

    /**
     * Each read builds a fresh flow seeded with mockOddSelections, so two reads return different
     * flow objects and nothing written to one reaches a later read.
     */
    override val flowSelections: StateFlow<List<OddSelection>>
        get() {
            val stateFlow: MutableStateFlow<List<OddSelection>> = StateFlowFactory.create(
                mockOddSelections
            )
            return stateFlow
        }

    /**
     * Starts empty, and only clearWager and setWager change it, since addWagerChar and
     * deleteWagerChar do nothing.
     */
    private val _wagerString = StateFlowFactory.create("")
    /**
     * Keeps the inferred mutable type, so code holding this concrete class can also write to it.
     */
    override val wagerString = _wagerString

    /**
     * Only setReturn changes it; clearWager leaves it as it was.
     */
    private val _returnString = StateFlowFactory.create("")
    override val returnString = _returnString

    /**
     * Stays 0.0 until setBalance is called.
     */
    private val _balance = StateFlowFactory.create(0.0)
    override val balance = _balance

    /**
     * False at start; updateLoginState is its only write and sets it to true, so it never goes
     * back to false.
     */
    private val _isLoggedIn = StateFlowFactory.create(false)
    override val isLoggedIn = _isLoggedIn

    private val _generalErrorType = StateFlowFactory.create<JalvedorErrorType?>(null)
    override val generalErrorType = _generalErrorType

    /**
     * Holds an ArrayList so that addRowError can append to the current value in place.
     */
    private val _rowErrors = StateFlowFactory.create(arrayListOf<JalvedorRowError>())
    override val rowErrors = _rowErrors

    private val _focusedTextField = StateFlowFactory.create<JalvedorTextFieldType?>(null)
    override val focusedTextField = _focusedTextField

    /**
     * Has an empty body, so the wager text is left unchanged whatever the amount.
     */
    override fun increment(amount: Int) {

    }

    /**
     * Ignores c; the wager text changes only through setWager or clearWager.
     */
    override fun addWagerChar(c: Char) {
    }

    override fun deleteWagerChar() {
    }

    /**
     * Resets only the wager text; the return string and any errors keep their values.
     */
    override fun clearWager() {
    _wagerString.value = ""
    }

    /**
     * Stores the text exactly as given, with no parsing or check, so "12.50" and "abc" are both
     * kept unchanged.
     */
    fun setWager(value: String) {
        _wagerString.value = value
    }

    fun setReturn(value: String) {
        _returnString.value = value
    }

    fun setBalance(value: Double) {
        _balance.value = value
    }


    /**
     * Only ever sets the state to true; there is no call here that sets it back to false.
     */
    fun updateLoginState() {
        _isLoggedIn.value = true
    }


    /**
     * The preference is kept in this object only; EXACT until one is saved.
     */
    private var oddsPref = OddsChangePreference.EXACT

    /**
     * Overwrites the in-memory value, which retrieveOddsAcceptancePreference then returns until
     * the next save.
     */
    override fun saveOddsAcceptancePreference(oddsPref: OddsChangePreference) {
        this.oddsPref = oddsPref
    }

    override fun retrieveOddsAcceptancePreference(): OddsChangePreference = oddsPref


    /**
     * Stores the given type as is, including null.
     */
    override fun changeFocusedTextField(type: JalvedorTextFieldType?) {
    _focusedTextField.value = type
    }

    /**
     * Replaces any earlier error; no method here sets it back to null.
     */
    fun setGeneralError(errorType: JalvedorErrorType) {
        _generalErrorType.value = errorType
    }

    /**
     * Skips a null argument; otherwise appends it to the list already held by the flow.
     */
    fun addRowError(jalvedorRowError: JalvedorRowError?) {
        jalvedorRowError?.let { _rowErrors.value.add(it) }
    }

    companion object {
        /**
         * Two fixed selections. Their Date() fields are taken once, when the companion object is
         * first initialized, so every read of flowSelections sees the same timestamps.
         */
        val mockOddSelections = listOf(
            OddSelection(
                eventId = 10208099300L,
                selectedMarketType = MarketType.MLA,
                startDateTime = "07/20 16:15",
                rawDate = Date(),
                teamName = "Alex Sampleman",
                eventName = "TT Elite Series - Alex Sampleman vs Robin Testwood",
                odds = Odds(fraction = "59/50", american = "+118", decimal = "2.18"),
                selectionId = "1501785849",
                classifier = "5348555011861241601_ML2W_AWAY",
                snapId = 0L,
                marketId = "5348555011861241601_ML2W",
                marketInfo = null,
                oddsState = OddsState.DECREASED,
                marketTypeDescription = "AWAY",
                points = null,
                fullMarketDescription = "",
                dateAdded = Date(),
                ),
            OddSelection(
                eventId = 10208083300L,
                selectedMarketType = MarketType.MLA,
                startDateTime = "07/20 16:30",
                rawDate = Date(),
                teamName = "Ivan Exampleson",
                eventName = "Ukraine Win Cup - Ivan Exampleson vs Victor Mockenko",
                odds = Odds(fraction = "37/10", american = "+370", decimal = "4.70"),
                selectionId = "1501786077",
                classifier = "5348566571861241601_ML2W_AWAY",
                snapId = 0L,
                marketId = "5348566571861241601_ML2W",
                marketInfo = null,
                oddsState = OddsState.NO_CHANGE,
                marketTypeDescription = "AWAY",
                points = null,
                fullMarketDescription = "",
                dateAdded = Date(),
                ))
    }
}
