/*
 * Keeps the bet slip's free bet tokens, answers which selections use them, works out free bet
 * winnings with the stake left out, and builds the purchase button text. The init block collects
 * wagerManager.allSelections on an IO coroutine and stores the joined selection ids. It then
 * compares them with the ids captured when the nortarix token was last set. On a mismatch it
 * clears the token, which pushes null to nortarixTokenStateFlow and calls updateFreeBetsCallback.
 * A token set before the first non-null emission captures null ids, so that first emission clears
 * it.
 */
package com.evlevo.sports.util.freebets

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.evlevo.models.entities.OddSelection
import com.evlevo.sports.R
import com.evlevo.sports.enums.FreeBetTokenType
import com.evlevo.sports.util.WagerManager
import com.evlevo.sports.util.extensions.CurrencyExtensions
import com.evlevo.sports.util.getPurchaseButtonSpannable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds free bet tokens for the bet slip: one optional nortarix token, one quick bet token, and
 * straight tokens carried on each selection. Amounts are integer cents and are converted to
 * dollars only for win maths and display.
 */
class FreeBetsHelper(
    private val wagerManager: WagerManager
) {

    /**
     * Every write goes through the setter, so nortarixTokenStateFlow always mirrors this field,
     * and setting null also captures the current ids.
     */
    @Volatile
    var nortarixToken: FreeBetToken? = null
        set(value) {
            field = value
            nortarixTokenStateFlow.value = value
            // The nortarix token is bound to the selection ids present when it is set. If the
            // selections later change, the token is cleared.
            nortarixTokenSelectionIds = currentSelectionIds
        }
    /**
     * Written only by the collector, and stays null until the first non-null emission. The ids are
     * joined in list order with no separator, so the same ids reordered give a different string:
     * ["a","b"] gives "ab", ["b","a"] gives "ba", and that clears the token.
     */
    private var currentSelectionIds: String? = null
    private var nortarixTokenSelectionIds: String? = null

    /**
     * A plain field with no flow and no selection tracking, so it lasts until a caller replaces
     * it.
     */
    var quickBetToken: FreeBetToken? = null
    /**
     * Used only for lookups by token id in getFreeBetAmountByTokenId.
     */
    var freeBetsFromServer = listOf<FreeBetToken>()

    val nortarixTokenStateFlow = MutableStateFlow<FreeBetToken?>(null)

    /**
     * The default does nothing. When the token is cleared this runs on the IO dispatcher, not the
     * main thread.
     */
    var updateFreeBetsCallback: () -> Unit = {}

    init {
        // Track the joined selection ids so a nortarix token is dropped once the selections change
        CoroutineScope(Dispatchers.IO).launch {
            wagerManager.allSelections.collectLatest {
                // A null emission leaves currentSelectionIds and the token as they were.
                if (it == null) {
                    return@collectLatest
                }

                // An empty list gives an empty string, which is not equal to null, so a token
                // captured before any emission is still cleared.
                var selectionIds = EMPTY_TEXT
                it.forEach { selection ->
                    selectionIds += selection.selectionId
                }

                currentSelectionIds = selectionIds

                checkIfNortarixTokenShouldBeRemoved()
            }
        }
    }

    private fun checkIfNortarixTokenShouldBeRemoved() {
        if (currentSelectionIds != nortarixTokenSelectionIds) {
            // Assigning nortarixToken below reruns its setter, which copies currentSelectionIds into
            // nortarixTokenSelectionIds. That overwrites this empty value.
            nortarixTokenSelectionIds = EMPTY_TEXT
            nortarixToken = null
            // Runs only when the ids differ, after the token and flow are already null.
            updateFreeBetsCallback()
        }
    }

    fun totalValueOfStraightFreeBetsUsed(): Int {
        // Sums token cents across all selections. A null selection list or selections without
        // tokens add 0.
        return wagerManager.allSelections.value?.sumOf { it.freeBetToken?.value ?: 0 } ?: UNUSED_NORTARIX
    }

    fun getFreeBetAmountByTokenId(tokenId: String): Int {
        // An unknown id gives 0. If ids repeat, the first match wins.
        return freeBetsFromServer.firstOrNull { it.id == tokenId }?.value ?: 0
    }

    /**
     * Keys are selection ids, and the result keeps only those whose selection holds no free bet
     * token.
     */
    fun getWagersWithFreeBetsRemovedMap(wagers: Map<String, String>): Map<String, String> {
        val idsUsingFreeBets = idsOfSelectionsUsingFreeBets()
        return wagers.filterKeys { !idsUsingFreeBets.contains(it) }
    }

    /**
     * Winnings minus the stake, in dollars. Example: 500 cents is 5.0, and if calcStraightToWin
     * returns 12.5 the result is 7.5. A null result gives 0.0.
     */
    private fun getFreeBetDoubleToWin(selectionId: String, value: Int): Double {
        val freeBetStraightWin = wagerManager.calcStraightToWin(
            with(CurrencyExtensions) { value.intCentsToDollarsDouble() }, selectionId
        )
        return if (freeBetStraightWin != null) {
            freeBetStraightWin.toDouble() -
                with(CurrencyExtensions) { value.intCentsToDollarsDouble() }
        } else {
            UNUSED_NORTARIX.toDouble()
        }
    }

    fun getFreeBetStraightToWin(selectionId: String, value: Int): String {
        return with(CurrencyExtensions) {
            getFreeBetDoubleToWin(selectionId, value).applyCurrencyFormat()
        }
    }

    fun getFreeBetNortarixToWin(): String? {
        val wagerValue = with(CurrencyExtensions) { nortarixTokenValue().intCentsToDollarsDouble() }
        // The same stake-excluded rule applies here. With no nortarix token the stake is 0.0. A null
        // from calcNortarixToWin makes the result null, not zero.
        val potentialWin = wagerManager.calcNortarixToWin(wagerValue)
        return potentialWin?.let {
            with(CurrencyExtensions) { (potentialWin.toDouble() - wagerValue).applyCurrencyFormat() }
        }
    }

    private fun getSelectionsWithFreeBets(): List<OddSelection> {
        return wagerManager.allSelections.value?.filter { it.freeBetToken != null } ?: emptyList()
    }

    fun idsOfSelectionsUsingFreeBets(): List<String> {
        return wagerManager.allSelections.value?.filter { it.freeBetToken != null }
            ?.map { it.selectionId } ?: emptyList()
    }

    /**
     * Maps each selection holding a token to that token's id, for the purchase request.
     */
    fun getFreeBetPurchaseMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        getSelectionsWithFreeBets().forEach { selection ->
            map[selection.selectionId] = selection.freeBetToken?.id ?: EMPTY_TEXT
        }
        return map
    }

    fun tokenAppliedToNortarix(): Boolean {
        return nortarixToken != null
    }

    /**
     * Counts straight tokens and the nortarix token, while freeBetsHaveBeenUsedForStraights below
     * ignores the nortarix token.
     */
    fun freeBetsHaveBeenUsed(): Boolean {
        val hasBeenUsed = wagerManager.allSelections.value?.any {
            it.freeBetToken != null
        } ?: false
        return hasBeenUsed || tokenAppliedToNortarix()
    }

    fun freeBetsHaveBeenUsedForStraights(): Boolean {
        return wagerManager.allSelections.value?.any {
            it.freeBetToken != null
        } ?: false
    }

    /**
     * Cents, and 0 when no token is set, so callers cannot tell a missing token from a zero-value
     * one.
     */
    fun nortarixTokenValue(): Int {
        return nortarixToken?.value ?: UNUSED_NORTARIX
    }

    fun nortarixTokenId(): String? {
        return nortarixToken?.id
    }

    fun quickBetTokenId(): String? {
        return quickBetToken?.id
    }

    fun quickBetTokenValue(): Int {
        return quickBetToken?.value ?: UNUSED_NORTARIX
    }

    fun quickBetHasToken(): Boolean {
        return quickBetToken != null
    }

    /**
     * Adds the cash straight winnings (0.0 if the calculation is null) to each token selection's
     * stake-excluded winnings. Example: 20.0 cash plus a 500-cent token returning 12.5 gives 20.0
     * + 7.5 = 27.5 before formatting.
     */
    fun getTotalStraightWinAmount(straightWagers: Map<String, String>): String {
        val totalStraights =
            wagerManager.calcTotalPotentialWinForStraights(straightWagers)?.toDouble()
                ?: UNUSED_NORTARIX.toDouble()

        var freeBetStraights = 0.0

        getSelectionsWithFreeBets().forEach {
            val selectionId = it.selectionId
            val tokenId = it.freeBetToken
            freeBetStraights += getFreeBetDoubleToWin(
                selectionId,
                tokenId?.value ?: UNUSED_NORTARIX
            )
        }

        val totalWinsToFormat = totalStraights + freeBetStraights
        return with(CurrencyExtensions) { totalWinsToFormat.applyCurrencyFormat() }
    }

    /**
     * A token already on the nortarix is still counted in unusedFreeBetAvailable, so it is
     * subtracted before checking whether any token is left to offer.
     */
    fun shouldShowNortarixBanner(unusedFreeBetAvailable: Int): Boolean {
        var actuailTokens = unusedFreeBetAvailable
        if (tokenAppliedToNortarix()) {
            actuailTokens -= 1
        }

        // Example: 1 unused token with one already on the nortarix leaves 0, so no banner.
        return actuailTokens > 0
    }

    companion object {

        private const val UNUSED_NORTARIX = 0
        /**
         * Compared as exact text, so only the string "0.0" counts as no wager.
         */
        const val ZERO_WAGER = "0.0"
        const val EMPTY_TEXT = ""

        fun getFreeBetPurchaseString(
            tokenType: FreeBetTokenType,
            resources: Resources,
            tokenValue: Int,
            wagerValue: String,
            loggedIn: Boolean,
            context: Context?
        ): CharSequence {
            val tokenDoubleString =
                with(CurrencyExtensions) { tokenValue.intCentsToDollarsDouble().to2dp() }

            val tokenDoubleValue = with(CurrencyExtensions) { tokenValue.intCentsToDollarsDouble() }
            val wagerDoubleValue = with(CurrencyExtensions) { wagerValue.removeCurrencyPrefix() }.toDouble()
            // Example: a wager of 10.0 and 500 cents gives 15.0 before to2dp.
            val doublePrice = with(CurrencyExtensions) { (wagerDoubleValue + tokenDoubleValue).to2dp() }

            if (!loggedIn) {
                return resources.getString(R.string.login_to_place_bet)
            }

            // A straight's price is the cash wager plus the token, with the token amount shown as
            // the free bet part.
            return if (tokenType == FreeBetTokenType.Straight) {
                val stringWrapper = resources.getString(
                    R.string.free_bet_purchase_button_template,
                    doublePrice,
                    tokenDoubleString
                )
                getSpannable(stringWrapper, context)
            } else if (tokenType == FreeBetTokenType.Nortarix) {
                // No token and the exact zero wager string give the plain label. No token with a
                // wager gives the label with the price.
                if (tokenValue == UNUSED_NORTARIX && wagerValue == ZERO_WAGER) {
                    resources.getString(R.string.place_bets)
                } else if (tokenValue == UNUSED_NORTARIX) {
                    resources.getString(R.string.place_bets_for_x, doublePrice)
                } else {
                    // A nortarix with a token shows the token amount as both the price and the free
                    // bet part, so any cash wager is left out here.
                    val stringWrapper =
                        resources.getString(
                            R.string.free_bet_purchase_button_template, tokenDoubleString,
                            tokenDoubleString
                        )
                    getSpannable(stringWrapper, context)
                }
            } else {
                // Any other token type gets empty text.
                EMPTY_TEXT
            }
        }

        /**
         * Styles the text from the first "(" to the end of the string.
         */
        private fun getSpannable(baseString: String, context: Context?): SpannableString {
            return getPurchaseButtonSpannable(
                baseString,
                baseString.indexOf("("),
                baseString.length,
                context
            )
        }
    }
}
