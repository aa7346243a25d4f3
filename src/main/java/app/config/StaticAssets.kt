/*
 * Holds eight strings for a StateInfo, one per JSON key of the same name, and only liveweb is
 * nullable, defaulting to null.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class StaticAssets(
    @SerializedName("int08")
    var int08: String,
    @SerializedName("int10")
    var int10: String,
    @SerializedName("pp21")
    var pp21: String,
    @SerializedName("pp22")
    var pp22: String,
    @SerializedName("crt00")
    var crt00: String,
    @SerializedName("crt01")
    var crt01: String,
    @SerializedName("live")
    var live: String,
    @SerializedName("liveweb")
    var liveweb: String? = null
)
