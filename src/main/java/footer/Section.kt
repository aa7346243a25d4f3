/*
 * Gson model for one footer section: an optional key plus its tiles.
 */
package footer

import com.google.gson.annotations.SerializedName

data class Section(

	@field:SerializedName("key")
	val key: String? = null,

	@field:SerializedName("tiles")
	val tiles: List<Title>? = null
)
