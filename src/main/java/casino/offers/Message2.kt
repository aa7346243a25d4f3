/*
 * Gson model of one offer message: its origin name and type, key, message type and nested body,
 * each null when the JSON omits it.
 */
package casino.offers

import com.google.gson.annotations.SerializedName

data class Message2(
    @SerializedName("originName")
    val originName: String? = null,
    @SerializedName("originType")
    val originType: String? = null,
    @SerializedName("messageKey")
    val messageKey: String? = null,
    @SerializedName("messageBody")
    val messageBody: MessageBody? = null,
    @SerializedName("messageType")
    val messageType: String? = null
) {
    /**
     * Lists the same fields as the generated data-class string, but labels them Message rather
     * than Message2.
     */
    override fun toString(): String {
        return "Message(originName=$originName, originType=$originType, messageKey=$messageKey, messageBody=$messageBody, messageType=$messageType)"
    }
}
