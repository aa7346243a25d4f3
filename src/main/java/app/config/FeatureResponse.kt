/*
 * One named feature with a string value and a list of exception strings, nested inside a module.
 */
package app.config

import com.google.gson.annotations.SerializedName

data class FeatureResponse(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("exception")
    val exceptionList: ArrayList<String> = ArrayList()
)
