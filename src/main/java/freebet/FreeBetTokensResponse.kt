package freebet

import com.evlevo.models.api.jalvedor.freebetresponse.FreeBetToken
import com.google.gson.annotations.SerializedName

/**
 * The user's free bet tokens from the reward-tokens endpoint.
 */
data class FreeBetTokensResponse(
    @SerializedName("tokens") val tokens: List<FreeBetToken>
)
