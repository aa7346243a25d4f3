/*
 * Turns a casino offers API response into an OffersEntityList whose entries each point at a
 * server-rendered content page. createOfferList first rewrites the action links of reward messages
 * inside the response JSON, then parses each message with Gson, copies the offer amount onto its
 * JSON and calls buildContentUrl. That method fills a reward or offer path template with
 * normalized segments and appends three base64-encoded, URL-encoded query values: the message
 * JSON, the member id and the gaming token. Member data is read from the FlowSource's current
 * value each time a URL is built.
 */
package com.velnedex.evlevo.casino.shared.helper

import android.util.Base64
import app.banner.DisplayBucket
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import entity.OfferSize
import offers.OffersEntity
import offers.OffersEntityList
import logging.Logger
import casino.offers.CasinoOffersResponse
import casino.offers.Message2 as Message
import app.sdk.SharedSdk
import session2.SessionData
import app.datasource.FlowSource
import java.net.URLEncoder

class OffersMappingHelper(
    private val sdk: SharedSdk,
    private val memberUseCase: FlowSource,
    val gson: Gson
) {
    fun buildContentUrl(messageJson: JsonObject, message: Message): String {
        // Member values are interpolated as raw JSON text, so a null member gives {"id":null};
        // memberId 42 gives {"id":42} before encoding.
        val member = base64Encode("{\"id\":${memberUseCase.invoke().value?.memberId}}")
        val authToken =
            base64Encode("{\"authToken\":\"${memberUseCase.invoke().value?.thirdPartyGamingToken}\"}")
        // The base URL is concatenated directly with a relative template, so it needs a trailing
        // slash to form a valid path.
        val baseUrl = sdk.urlApi.baseUrl
        // Reward pages are addressed by originName and messageType only; replacing placeholders
        // absent from the chosen template leaves it unchanged.
        val urlTemplate = if (message.originType?.lowercase() == "reward") {
            "api/content/reward/{originName}/{messageType}/index.html?data={data}&member={member}&authToken={authToken}"
        } else {
            "api/content/offer/{originType}/{originName}/{messageKey}/{messageType}/index.html?data={data}&member={member}&authToken={authToken}"
        }
        // Base64 output may contain +, / and =, which is why every encoded value is URL-encoded
        // again below.
        val data = base64Encode(messageJson.toString())
        // Normalize the path segments and URL-encode the query values
        return (baseUrl + urlTemplate)
            .replace("{originName}", (message.originName ?: "").lowercase().formatSegment("{originName}"))
            .replace("{messageType}", (message.messageType ?: "").lowercase().formatSegment("{messageType}"))
            .replace("{originType}", (message.originType ?: "").lowercase().formatSegment("{originType}"))
            .replace("{messageKey}", (message.messageKey ?: "").lowercase().formatSegment("{messageKey}"))
            .replace("{data}", URLEncoder.encode(data, "UTF-8"))
            .replace("{member}", URLEncoder.encode(member, "UTF-8"))
            .replace("{authToken}", URLEncoder.encode(authToken, "UTF-8"))
    }

    /**
     * Creates a list of OffersEntities from the API response for casino offers.
     */
    fun createOfferList(
        response: CasinoOffersResponse?,
        bucket: DisplayBucket,
    ): OffersEntityList? =
        response?.embedded?.messages?.let { messages ->
            // Prefix the action links of reward messages with the core platform path
            messages.asSequence()
                .filter { it.get("originType")?.takeIf { t -> t.isJsonPrimitive }?.asString?.lowercase() == "reward" }
                .mapNotNull { it.get("messageBody")?.takeIf { b -> b.isJsonObject }?.asJsonObject }
                .mapNotNull { it.get("actions")?.takeIf { a -> a.isJsonArray }?.asJsonArray }
                .flatten()
                .map { it.asJsonObject }
                .map { it.addProperty("link", "/api/core-platform" + it.asJsonObject.get("link").asString) }
                .toList()
            // The reward action links were rewritten in place on these same objects, so each
            // serialized messageJson already carries the prefixed link.
            OffersEntityList(messages.map { messageJson ->
                var message = Message()
                if (!messageJson.isJsonNull) {
                    try {
                        // On a syntax error the empty Message is kept, giving empty strings for
                        // the entity's origin and key fields.
                        message = gson.fromJson(messageJson, Message::class.java)
                    } catch (e: JsonSyntaxException) {
                        Logger.d(e.message)
                    }
                }
                // The amount is copied to the top level of the message JSON, and an explicit null
                // is written when absent, so the content page always finds the key.
                val amount = message.messageBody?.offerAmount?.amount
                if (amount != null) {
                    messageJson.addProperty("amount", amount)
                } else {
                    messageJson.add("amount", JsonNull.INSTANCE)
                }
                OffersEntity(
                    buildContentUrl(messageJson, message),
                    OfferSize(height = bucket.wideHeight),
                    originName = message.originName ?: "",
                    originType = message.originType ?: "",
                    messageKey = message.messageKey ?: ""
                )
            })
        }

    private fun String.formatSegment(paramName: String): String {
        // For example "free spins_v1.2" becomes "free-spins-v1-2".
        val cleaned = replace("%0A", "")
            .replace("_", "-")
            .replace(".", "-")
            .replace(" ", "-")
        // Any remaining whitespace, such as tabs, becomes a hyphen for originName and is dropped
        // for every other parameter name.
        return if (paramName == "originName") {
            cleaned.replace(Regex("\\s"), "-")
        } else {
            cleaned.replace(Regex("\\s"), "")
        }
    }

    /**
     * NO_WRAP keeps the output on one line, since line breaks would corrupt the query string.
     */
    private fun base64Encode(input: String): String =
        Base64.encodeToString(input.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
