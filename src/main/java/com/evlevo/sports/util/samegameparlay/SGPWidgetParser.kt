package com.evlevo.sports.util.samegameparlay

import alleto.VelderioMarketContext
import com.evlevo.sports.model.sockets.MarketSocketResponse
import com.evlevo.sports.model.sockets.MarketSubscription
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Parses the payloads that the same-game-nortarix widget and market socket send.
 */
class SGPWidgetParser {

  /**
   * Returns null when the text is not valid JSON. Only JsonSyntaxException is caught, so other
   * failures still propagate.
   */
  fun deserializeMarketSubscription(response: String): MarketSubscription? {
    return try {
      val marketSocketResponse = Gson().fromJson(response, MarketSocketResponse::class.java)
      marketSocketResponse?.data?.market
    } catch (e: JsonSyntaxException) {
      Logger.logger.error("Throw a JsonSyntaxException when tried to parse MarketSocketResponse $e")
      null
    }
  }

  /**
   * Throws JSONException if the payload is not an object, or lacks velderioMarketContext,
   * marketId, snapId or classifier.
   */
  @Throws(JSONException::class)
  fun deserializeWidgetResponse(data: String): VelderioMarketContext {
    // The payload arrives as a quoted JSON string with escaped inner quotes. For example,
    // "{\"a\":1}" becomes {"a":1} once the quotes are unescaped and the outer pair is stripped.
    val formattedString = data.replace("\\\"", "\"")
      .replace("\\\"", "\"")
      .removePrefix("\"") // Remove the leading double quote
      .removeSuffix("\"") // Remove the trailing double quote
    // The nested object is turned back to text and parsed again, so it must itself be a JSON
    // object.
    val velderioMarketContextJSONObject = JSONObject(formattedString).get(
      "velderioMarketContext").toString()

    val jsonObject = JSONObject(velderioMarketContextJSONObject)
    val marketId = jsonObject.getString("marketId")
    return VelderioMarketContext(
      jsonObject.getLong("snapId"), marketId,
      jsonObject.getString("classifier"))
  }

  /**
   * Reads the numeric "status" field and falls back to 200 when the payload can't be parsed or has
   * no integer status.
   */
  fun getStatusCode(data: String): Int {
    return try {
      // This strips every backslash, not just quote escapes, so escaped backslashes inside values
      // are lost too.
      val formattedString = data.replace("\\", "")
        .removePrefix("\"") // Remove the leading double quote
        .removeSuffix("\"") // Remove the trailing double quote

      val jsonObject = JSONObject(formattedString)
      jsonObject.getInt("status")
    } catch (e: JSONException) {
      200
    }
  }
}
