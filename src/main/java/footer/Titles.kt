/*
 * Gson model for one footer tile; all fields are nullable except isOneInRow, which stays false
 * when the JSON omits it.
 */
package footer

import com.google.gson.annotations.SerializedName

data class Title(

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("imageUrl")
	val imageUrl: String? = null,

	@field:SerializedName("url")
	val url: String? = null,

	@field:SerializedName("text")
	var text: String? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("cdnImageUrl")
	var cdnImageUrl: String? = null,

	@field:SerializedName("oneInRow")
	var isOneInRow: Boolean = false
)
