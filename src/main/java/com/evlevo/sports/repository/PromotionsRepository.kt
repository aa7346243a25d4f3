/*
 * Fetches the promotions page as raw JSON, parses it with Gson into a PromotionsPage, and returns
 * the promotions of the first category whose title contains "Sports". Network failures and JSON
 * parse errors both become a SportsPromotioinResponse.Failure rather than being thrown.
 */
package com.evlevo.sports.repository

import com.evlevo.sports.Sports
import com.evlevo.sports.model.promotions.PromotionsCategory
import com.evlevo.sports.model.promotions.PromotionsPage
import com.evlevo.sports.util.extensions.Extensions.castSuccess
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import app.http.ApiFailure
import app.http.ApiSuccess
import app.http.ConfigRequest

class PromotionsRepository(
    private val promotionsEndpoint: String,
    private val gson: Gson
) {

    fun filterSportsPromotion(promotionsPage: PromotionsPage?, filterTitle: String): List<PromotionsCategory>? {
        // The match is a case-sensitive substring test, and a null title is treated as empty
        // instead of throwing. A null page or null categories gives null.
        val filtered = promotionsPage?.categories?.filter { p -> p.title.orEmpty().contains(filterTitle) }
        return filtered
    }

    suspend fun getPromotionsPage(): SportsPromotioinResponse {
        val promotioinResponse = Sports.networkAPI.execute(
            ConfigRequest(),
            promotionsEndpoint,
            mapOf(),
            JsonObject::class.java
        )
        val promotionResult = when (val response = promotioinResponse.result){
            is ApiSuccess -> {
                try {
                    val json = response.castSuccess().value
                    val promotionsPage = gson.fromJson(json, PromotionsPage::class.java)
                    // If no category matches, the result is a Success carrying null, not a
                    // Failure.
                    SportsPromotioinResponse.Success(filterSportsPromotion(promotionsPage, "Sports")?.firstOrNull()?.promotions)
                }  catch (e: JsonSyntaxException) {
                    SportsPromotioinResponse.Failure(Throwable("Sports Promotion Error " + e.message))
                } catch (e: JsonIOException) {
                    SportsPromotioinResponse.Failure(Throwable("Sports Promotion Error " + e.message))
                }
            }
            else -> {
                // Every non-success result lands here; if it is not an ApiFailure, the message
                // ends in "null".
                SportsPromotioinResponse.Failure(Throwable("Sports Promotion Error " + (response as? ApiFailure)?.error))
            }
        }
        return promotionResult
    }
}
