/*
 * Stand-in for the sportsbook platform's betting endpoints (betting-api, bet-history): supported bet
 * types priced from the selections' current odds, bet placement (strike) and its outcome (bet-slip),
 * free-bet tokens, bet history of the bets placed here, cash-out values and cash-out.
 *
 * Current odds come from `betting/selections.json` (selection id → decimal odds and the names the
 * bet history shows); a test changes a price with backend.put to make the odds change. The balance
 * is the one the wallet of NetParts serves (the member's balances in accounts.json): a cash bet of
 * the caller's session lowers it and a cash-out raises it.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import kotlin.math.roundToLong

object BettingParts {
    val install: (Backend) -> Unit = { backend -> Betting(backend).also { books[backend] = it }.install() }

    private val books = WeakHashMap<Backend, Betting>()

    /** The betting state of [backend]: balance, bets placed, tokens used. */
    fun of(backend: Backend): Betting = books.getValue(backend)
}

class Betting(private val backend: Backend) {
    /** Bets placed, newest first, as the bet history shows them. */
    val bets: MutableList<JsonObject> = mutableListOf()
    private val slips = mutableMapOf<String, JsonObject>()
    private val usedTokens = mutableSetOf<String>()
    private var nextId = 1

    /** The member's playable balance in cents, as the wallet serves it. */
    fun balance(memberId: Int): Long = (NetParts.member(backend, memberId)!!.getAsJsonArray("balances")
        .map { it.asJsonObject }.first { it["balanceType"].asString == "PLAYABLE" }["amount"].asDouble * 100).roundToLong()

    /** Adds [cents] to the member's balances in accounts.json, which the wallet serves. */
    private fun credit(memberId: Int, cents: Long) {
        val accounts = backend.json(ACCOUNTS)!!.asJsonArray
        accounts.map { it.asJsonObject }.first { it["memberId"].asInt == memberId }.getAsJsonArray("balances")
            .map { it.asJsonObject }.forEach { it.addProperty("amount", ((it["amount"].asDouble * 100).roundToLong() + cents) / 100.0) }
        backend.put(ACCOUNTS, accounts)
    }

    fun install() {
        // Requests come on the server's threads: one at a time changes the state.
        fun route(method: String, path: String, handler: (RecordedRequest) -> MockResponse) =
            backend.route(method, path) { synchronized(this) { handler(it) } }
        route("POST", "api/velderio/betting-api/v1/supported-bet-types") { supportedBetTypes(body(it).asJsonArray) }
        route("POST", "api/velderio/betting-api/v1/strike") { r -> member(r)?.let { strike(it, body(r).asJsonObject) } ?: expired() }
        route("GET", "api/velderio/betting-api/v1/bet-slip") { slip(it.requestUrl?.queryParameter("jalveDorId")) }
        route("GET", "api/velderio/betting-api/v1/reward-tokens") { tokens() }
        route("POST", "api/velderio/betting-api/v1/cashout") { r -> member(r)?.let { cashOut(it, body(r).asJsonObject) } ?: expired() }
        route("POST", "api/velderio/bet-history/v1/history") { history(body(it).asJsonObject) }
        route("POST", "api/velderio/bet-history/v1/cashout-values") { cashOutValues(body(it).asJsonObject) }
    }

    /** The member whose session sent [request] (its client-authtoken), or null. */
    private fun member(request: RecordedRequest): Int? = NetParts.session(request)?.memberId

    private fun expired() = Backend.json("""{"error":"session expired","code":401}""", 401)

    // region prices

    private fun selection(id: String): JsonObject? = backend.json(SELECTIONS)?.asJsonObject?.getAsJsonObject(id)

    /** Current decimal odds of a selection, or null when it is not offered. */
    private fun decimal(id: String): Double? =
        selection(id)?.takeUnless { it.get("suspended")?.asBoolean == true }?.get("decimal")?.asDouble

    private fun odds(decimal: Double) = JsonObject().apply {
        addProperty("decimal", "%.2f".format(decimal))
        addProperty("moneyline", moneyline(decimal).toString())
    }

    private fun moneyline(decimal: Double): Long =
        if (decimal >= 2.0) ((decimal - 1) * 100).roundToLong() else (-100 / (decimal - 1)).roundToLong()

    private fun payoutOdds(decimal: Double) = ((decimal - 1) * 100).roundToLong() / 100.0

    // endregion

    // region bet slip

    /** A straight for each offered selection, and a parlay of all when they come from different events. */
    private fun supportedBetTypes(selections: JsonArray): MockResponse {
        val offered = selections.map { it.asJsonObject }.filter { decimal(it["selectionId"].asString) != null }
        val types = JsonArray()
        offered.forEach { types.add(betType(STRAIGHT_ID, "STRAIGHT", listOf(it))) }
        val events = offered.map { selection(it["selectionId"].asString)!!["fixtureId"]?.asString }
        if (offered.size >= 2 && events.distinct().size == events.size) {
            types.add(betType(NORTARIX_ID, "NORTARIX", offered))
        }
        return Backend.json(JsonObject().apply { add("betTypes", types) }.toString())
    }

    private fun betType(id: Int, group: String, selections: List<JsonObject>): JsonObject {
        val decimal = combined(selections.map { it["selectionId"].asString })!!
        return JsonObject().apply {
            addProperty("betTypeId", id)
            addProperty("sportTypeId", selection(selections[0]["selectionId"].asString)!!["sportId"]?.asLong ?: 1L)
            addProperty("betTypeGroup", group)
            addProperty("payoutOdds", payoutOdds(decimal))
            add("odds", odds(decimal))
            add("selections", JsonArray().apply { selections.forEach { add(it) } })
        }
    }

    private fun combined(ids: List<String>): Double? =
        ids.map { decimal(it) ?: return null }.fold(1.0) { acc, d -> acc * d }

    /**
     * Places every bet of the batch and keeps the outcome for the bet-slip poll: a bet whose odds
     * moved against the accepted odds, a stake of zero, a stake above the balance or a used token
     * is refused; a placed cash bet lowers the balance.
     */
    private fun strike(memberId: Int, batch: JsonObject): MockResponse {
        val requests = batch.getAsJsonArray("betRequests") ?: JsonArray()
        if (requests.size() == 0) return Backend.json("""{"error":"no bets"}""", 400)
        val id = "slip-${nextId++}"
        val results = JsonArray()
        requests.forEach { results.add(place(memberId, it.asJsonObject)) }
        slips[id] = JsonObject().apply {
            addProperty("jalveDorId", id)
            add("bets", results)
        }
        return Backend.json("""{"jalveDorId":"$id","status":"PROCESSING"}""")
    }

    private fun place(memberId: Int, request: JsonObject): JsonObject {
        val selections = request.getAsJsonArray("selections").map { it.asJsonObject }
        val token = request["rewardTokenId"]?.takeUnless { it.isJsonNull }?.asString
        val stake = request["price"].asLong
        val betId = "bet-${nextId++}"
        val decimal = combined(selections.map { it["selectionId"].asString })
        val bet = JsonObject().apply {
            addProperty("betTypeId", request["betType"].asInt)
            addProperty("sportTypeId", request["sportId"].asLong)
            addProperty("betTypeGroup", request["groupId"].asString)
            addProperty("amount", stake)
            addProperty("origin", "NATIVE")
            add("selections", request["selections"])
            addProperty("betId", betId)
            if (token != null) addProperty("tokenId", token)
        }
        fun result(key: String, message: String, payout: Long? = null) = JsonObject().apply {
            add("bet", bet)
            add("result", JsonObject().apply {
                addProperty("key", key)
                addProperty("message", message)
                payout?.let { addProperty("potentialPayout", it) }
                decimal?.let { addProperty("payoutOdds", payoutOdds(it)) }
                addProperty("minBetLimit", MIN_STAKE)
                addProperty("maxBetLimit", MAX_STAKE)
                add("odds", odds(decimal ?: 1.0))
            })
        }
        if (decimal == null) return result(NOT_AVAILABLE, "Selection is no longer available")
        val accepted = request["oddsAcceptance"]?.takeUnless { it.isJsonNull }?.asDouble
        val current = payoutOdds(decimal)
        val preference = request["payoutOddsPref"]?.asString
        if (accepted != null && (current < accepted - 0.005 || preference == "EXACT" && current > accepted + 0.005)) {
            return result(ODDS_CHANGE, "The odds have changed")
        }
        val tokenValue = token?.let { t -> availableTokens().firstOrNull { it["id"].asString == t }?.get("value")?.asLong }
        if (token != null && tokenValue == null) return result(NOT_AVAILABLE, "The free bet is no longer available")
        val amount = tokenValue ?: stake
        if (amount < MIN_STAKE) return result(UNDER_MIN, "The minimum stake is ${MIN_STAKE / 100.0}")
        if (amount > MAX_STAKE) return result(OVER_MAX, "The maximum stake is ${MAX_STAKE / 100.0}")
        if (token == null && amount > balance(memberId)) return result(FUNDS, "Insufficient funds")
        // A free bet pays only the winnings; a cash bet also returns the stake (not part of the payout).
        val winnings = (amount * (decimal - 1)).roundToLong()
        if (token == null) credit(memberId, -amount) else usedTokens += token
        bet.addProperty("amount", amount)
        bets.add(0, historyItem(betId, request["groupId"].asString, amount, token != null, winnings, decimal, selections))
        return result(SUCCESS, "Bet placed", winnings)
    }

    private fun slip(id: String?): MockResponse {
        val slip = slips[id] ?: return Backend.notFound("bet-slip $id")
        return Backend.json(slip.toString())
    }

    private fun availableTokens(): List<JsonObject> =
        (backend.json(TOKENS)?.asJsonObject?.getAsJsonArray("tokens") ?: JsonArray())
            .map { it.asJsonObject }.filter { it["id"].asString !in usedTokens }

    private fun tokens(): MockResponse =
        Backend.json(JsonObject().apply { add("tokens", JsonArray().apply { availableTokens().forEach { add(it) } }) }.toString())

    // endregion

    // region bet history and cash-out

    private fun historyItem(
        betId: String, group: String, amount: Long, freeBet: Boolean, winnings: Long, decimal: Double,
        selections: List<JsonObject>,
    ) = JsonObject().apply {
        addProperty("betId", betId)
        addProperty("betAmount", amount)
        addProperty("freeBet", freeBet)
        addProperty("potentialPayoutAmount", winnings)
        addProperty("betGroup", group)
        addProperty("betDescription", if (selections.size > 1) "${selections.size} Leg Parlay" else "Straight")
        addProperty("result", "Pending")
        addProperty("origin", "NATIVE")
        add("odds", historyOdds(decimal))
        addProperty("betCreationTime", now())
        addProperty("acceptedDecimal", decimal)
        add("selections", JsonArray().apply {
            selections.forEach { s ->
                val id = s["selectionId"].asString
                val info = selection(id)!!
                add(JsonObject().apply {
                    addProperty("sportName", info["sport"]?.asString)
                    addProperty("competitionName", info["competition"]?.asString)
                    addProperty("eventDate", info["eventDate"]?.asString)
                    add("price", JsonObject().apply { addProperty("numerator", ((info["decimal"].asDouble - 1) * 100).roundToLong()); addProperty("denominator", 100) })
                    add("odds", historyOdds(info["decimal"].asDouble))
                    addProperty("points", s["points"]?.takeUnless { it.isJsonNull }?.asFloat ?: 0f)
                    addProperty("marketDescription", info["market"]?.asString ?: "")
                    addProperty("selectionDescription", info["name"]?.asString ?: "")
                    addProperty("fixtureId", info["fixtureId"]?.asInt ?: 0)
                    addProperty("marketId", info["marketId"]?.asString)
                    addProperty("selectionId", id)
                })
            }
        })
    }

    private fun historyOdds(decimal: Double) = JsonObject().apply {
        add("fractions", JsonObject().apply { addProperty("numerator", ((decimal - 1) * 100).roundToLong()); addProperty("denominator", 100) })
        addProperty("decimal", decimal)
        addProperty("moneyline", moneyline(decimal))
    }

    /** Open bets (PENDING), settled ones (PROCESSED) or all, a page at a time (offset counts from 1). */
    private fun history(request: JsonObject): MockResponse {
        val status = request["status"]?.asString ?: "ALL"
        val settled = backend.json(SETTLED)?.asJsonObject?.getAsJsonArray("bets")?.map { it.asJsonObject }.orEmpty()
        val all = bets + settled
        val chosen = when (status) {
            "PENDING" -> all.filter { it["result"].asString == "Pending" }
            "PROCESSED" -> all.filter { it["result"].asString != "Pending" }
            else -> all
        }
        val offset = request["offset"]?.asInt ?: 1
        val limit = request["limit"]?.asInt ?: 10
        val page = chosen.drop((offset - 1).coerceAtLeast(0)).take(limit)
        return Backend.json(JsonObject().apply {
            addProperty("totalResults", chosen.size)
            addProperty("offset", offset)
            addProperty("limit", limit)
            add("bets", JsonArray().apply { page.forEach { add(it) } })
        }.toString())
    }

    /**
     * What an open cash bet is worth now: its stake times the odds accepted over the current odds,
     * less a 5% margin; none for free bets, settled bets or selections no longer offered.
     */
    fun cashOutValue(betId: String): Long? {
        val bet = bets.firstOrNull { it["betId"].asString == betId } ?: return null
        if (bet["result"].asString != "Pending" || bet["freeBet"].asBoolean) return null
        val ids = bet.getAsJsonArray("selections").map { it.asJsonObject["selectionId"].asString }
        val current = combined(ids) ?: return null
        return (bet["betAmount"].asLong * bet["acceptedDecimal"].asDouble / current * 0.95).roundToLong()
    }

    private fun cashOutValues(request: JsonObject): MockResponse {
        val amounts = JsonArray()
        request.getAsJsonArray("betIds").forEach { id ->
            amounts.add(JsonObject().apply {
                addProperty("betId", id.asString)
                cashOutValue(id.asString)?.let { addProperty("cashoutAmount", it) }
            })
        }
        return Backend.json(JsonObject().apply { add("cashoutAmounts", amounts) }.toString())
    }

    /** Cashes out at the amount asked when it is still the value (or, with ANY, at the new value). */
    private fun cashOut(memberId: Int, request: JsonObject): MockResponse {
        val betId = request["betId"].asString
        val asked = request["cashoutAmount"].asLong
        val value = cashOutValue(betId)
        fun answer(result: String, message: String, newAmount: Long) = Backend.json(JsonObject().apply {
            addProperty("result", result)
            addProperty("message", message)
            addProperty("originalCashoutAmount", asked)
            addProperty("newCashoutAmount", newAmount)
        }.toString())
        if (value == null) return answer("FAIL", "Cash out is not available for this bet", 0)
        val preference = request["amountChangePreference"]?.asString
        val accepted = value == asked || preference == "ANY" || (preference == "HIGHER" && value > asked)
        if (!accepted) return answer("FAIL", "The cash out amount has changed", value)
        val bet = bets.first { it["betId"].asString == betId }
        bet.addProperty("result", "Cashout")
        bet.addProperty("payoutAmount", value)
        bet.addProperty("processedDate", now())
        credit(memberId, value)
        return answer("SUCCESS", "Cashed out", value)
    }

    // endregion

    /** The time as the bet history writes it (the app parses it with this pattern). */
    private fun now(): String =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC).format(Instant.now())

    private fun body(request: RecordedRequest): JsonElement = JsonParser.parseString(request.body.readUtf8())

    companion object {
        const val SELECTIONS = "betting/selections.json"
        const val ACCOUNTS = "accounts.json"
        const val TOKENS = "betting/reward-tokens.json"
        const val SETTLED = "betting/settled-bets.json"
        const val STRAIGHT_ID = 1
        const val NORTARIX_ID = 2
        const val MIN_STAKE = 100L
        const val MAX_STAKE = 500_000L
        const val SUCCESS = "sbk.sportsbet.validate.success"
        const val ODDS_CHANGE = "sbk.sportsbet.validator.error.market.oddsChange"
        const val NOT_AVAILABLE = "sbk.sportsbet.validator.error.market.status.notAvailable"
        const val OVER_MAX = "sbk.sportsbet.validator.error.betlimit.overMaxLimit"
        const val UNDER_MIN = "sbk.sportsbet.validator.error.betlimit.underMinLimit"
        const val FUNDS = "sbk.sportsbet.validator.error.insufficientFunds"
    }
}
