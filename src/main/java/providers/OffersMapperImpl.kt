/*
 * Turns a raw offer JSON string into a content URL by parsing it into a JSON object and unpacking
 * the nested messageBody. It then maps that tree to a Message and hands both the tree and the
 * Message to the mapping helper.
 */
package providers

import casino.offers.Message2 as Message
import com.velnedex.evlevo.casino.shared.helper.OffersMappingHelper
import com.google.gson.JsonElement

class OffersMapperImpl(
    private val offersMappingHelper: OffersMappingHelper
) : OfferMapper {

    override fun toOfferMessage(json: String?): String {
        val gson = offersMappingHelper.gson
        // The pretty-printing copy is used only for parsing here, and the helper's own Gson does
        // the Message mapping.
        val prettyGson = gson.newBuilder().setPrettyPrinting().create()

        // The top-level JSON must be an object, or asJsonObject fails.
        val jsonObject = prettyGson.fromJson(json, JsonElement::class.java).asJsonObject

        // messageBody arrives as an embedded JSON string; replace it with the parsed object
        jsonObject?.let { payloadObject ->
            payloadObject["messageBody"]?.let { messageBodyElement ->
                payloadObject.add(
                    "messageBody",
                    prettyGson.fromJson(messageBodyElement.asString, JsonElement::class.java).asJsonObject
                )
            }
        }

        // Mapping reads the rewritten tree, so messageBody reaches Message as an object.
        val message = gson.fromJson(jsonObject, Message::class.java)

        return offersMappingHelper.buildContentUrl(jsonObject, message)
    }
}
