/*
 * Holds a Gson-mapped market context. Equality and hashing both use snapId, marketId and
 * classifier, so two contexts are equal only when all three fields match.
 */
package alleto

import com.google.gson.annotations.SerializedName

class VelderioMarketContext(
    @SerializedName("snapId") private val snapId: Long,
    @SerializedName("marketId") val marketId: String,
    @SerializedName("classifier") private val classifier: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelderioMarketContext) return false

        if (marketId != other.marketId) return false
        if (snapId != other.snapId) return false
        return classifier == other.classifier
    }

    /**
     * Combines the same three fields that equals compares, with the usual factor of 31, so equal
     * contexts always hash alike.
     */
    override fun hashCode(): Int {
        var result = marketId.hashCode()
        result = 31 * result + snapId.hashCode()
        result = 31 * result + classifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "VelderioMarketContext(marketId=$marketId, snapId=$snapId, classifier=$classifier)"
    }
}
