/*
 * Turns the network source's jackpot responses into flat lists of JackpotItem for the lobby. Each
 * per-provider getter awaits one fetch, and on ApiSuccess copies every pot's name, amount, id and
 * currency into a new item; any other result yields an empty list. Red Tiger items also carry an
 * end date and a sticky flag, and Blueprint items a blueprint flag. getRegularJackpots runs five
 * of the getters one after another and concatenates their lists, leaving Red Tiger and Blueprint
 * to be requested separately.
 */
package com.velnedex.evlevo.casino.lobby.data.repository

import jackpot.JackpotConfiguration
import jackpot.JackpotItem
import lobby.JackpotNetworkSource
import app.account.JackpotRepository2
import app.http.ApiSuccess

class JackpotRepository(
    private val jackpotNetworkApi: JackpotNetworkSource
) : JackpotRepository2 {

    suspend fun getRoxorJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchRoxorJackpots()
        // Any result that is not ApiSuccess becomes an empty list, so a failed request looks the
        // same to callers as a provider with no pots.
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            // The is check above smart-casts result.result, which is what lets value be read here
            // without an explicit cast.
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency
                )
            }
            list
        } else {
            emptyList()
        }
    }

    override suspend fun getRedTigerJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchRedTigerJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency,
                    expirationDate = it.endDate ?: "",
                    isSticky = true
                )
            }
            list
        } else {
            emptyList()
        }
    }

    override suspend fun getBlueprintJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchBlueprintJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency,
                    isBlueprint = true
                )
            }
            list
        } else {
            emptyList()
        }
    }

    override suspend fun getRegularJackpots(): List<JackpotItem> {
        // The calls run in sequence, each suspending until its request finishes, so the total time
        // is roughly the sum of the five requests. The result keeps the call order: with 2 Roxor
        // pots, a failed Mega Moolah fetch and 1 SGD pot, the first three items are the two Roxor
        // ones, then the SGD one.
        val list = mutableListOf<JackpotItem>()
        list.addAll(getRoxorJackpots())
        list.addAll(getMegaMoolahJackpots())
        list.addAll(getSgdJackpots())
        list.addAll(getSwProgressivesJackpots())
        list.addAll(getBingoJackpots())
        // A failed provider contributes nothing while the rest still appear, so callers cannot
        // tell from this list alone which fetch failed.
        return list
    }

    suspend fun getBingoJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchBingoJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency
                )
            }
            list
        } else {
            emptyList()
        }
    }

    suspend fun getMegaMoolahJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchMegaMoolahJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency
                )
            }
            list
        } else {
            emptyList()
        }
    }

    suspend fun getSwProgressivesJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchSwProgressivesJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency
                )
            }
            list
        } else {
            emptyList()
        }
    }

    suspend fun getSgdJackpots(): List<JackpotItem> {
        val result = jackpotNetworkApi.fetchSgdJackpots()
        return if (result.result is ApiSuccess) {
            val list = mutableListOf<JackpotItem>()
            val data: JackpotConfiguration = result.result.value
            data.data.pots.forEach {
                list += JackpotItem(
                    name = it.name,
                    amount = it.amount,
                    id = it.id,
                    currencyCode = it.currency
                )
            }
            list
        } else {
            emptyList()
        }
    }
}
