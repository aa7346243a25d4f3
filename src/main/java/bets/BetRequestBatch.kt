package bets

import com.google.gson.annotations.SerializedName

/**
 * Body of the strike request: every bet placed at once from the jalvedor.
 */
data class BetRequestBatch(
    @SerializedName("betRequests") val betRequests: List<BetRequest>
)
