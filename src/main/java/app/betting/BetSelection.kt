/*
 * Holds one bet selection as a Gson-mapped object whose equality, hash and text form are all built
 * from the same five values: selectionId, snapId, classifier, the fixed option and points.
 */
package app.betting

import com.google.gson.annotations.SerializedName

class BetSelection(
    @SerializedName("selectionId") val selectionId: String,
    @SerializedName("snapId") var snapId: Long,
    @SerializedName("classifier") val classifier: String?
) {
    /**
     * Always starts as ACTION and has no setter, yet it is still serialized and still compared in
     * equals and hashCode.
     */
    @SerializedName("option")
    private val option: String = "ACTION"

    @SerializedName("points")
    var points: Float? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetSelection) return false

        if (selectionId != other.selectionId) return false
        if (snapId != other.snapId) return false
        if (classifier != other.classifier) return false
        if (option != other.option) return false
        if (points != other.points) return false

        return true
    }

    /**
     * Chains the same fields equals compares with the usual multiplier of 31, counting a null
     * classifier or points as 0, so equal selections hash alike; because snapId and points are
     * var, changing either one changes the hash.
     */
    override fun hashCode(): Int {
        var result = selectionId.hashCode()
        result = 31 * result + snapId.hashCode()
        result = 31 * result + (classifier?.hashCode() ?: 0)
        result = 31 * result + option.hashCode()
        result = 31 * result + (points?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BetSelection(selectionId=$selectionId, snapId=$snapId, classifier=$classifier, option=$option, points=$points)"
    }
}
