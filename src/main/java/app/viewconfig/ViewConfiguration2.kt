/*
 * Gson model holding the view configuration's list of components.
 */
package app.viewconfig

import com.google.gson.annotations.SerializedName

data class ViewConfiguration2(
    @SerializedName("components")
    val components: List<ViewConfigComponent>
)
