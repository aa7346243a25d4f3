package sport.config

import com.google.gson.annotations.SerializedName

/**
 * Metadata associated with a display group.
 *
 * @property specifiers A list of specifiers for the group.
 * @property useSpecifiers A flag indicating whether the specifiers should be used.
 */
data class Metadata(
    @SerializedName("specifiers")
    val specifiers: List<String>?,
    @SerializedName("useSpecifiers")
    val useSpecifiers: Boolean
)
