/*
 * Gson-mapped response pairing a jalveDorId string with its JalvedorStatus value.
 */
package jalvedor

import com.evlevo.models.enums.JalvedorStatus
import com.google.gson.annotations.SerializedName

data class JalvedorStatusResponse(
    @SerializedName("jalveDorId")
    val jalveDorId: String,
    @SerializedName("status")
    val status: JalvedorStatus
)
