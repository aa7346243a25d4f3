/*
 * Gson model for the footer's top level, an optional list of sections.
 */
package footer

import com.google.gson.annotations.SerializedName

data class FooterConfig(

	@field:SerializedName("sections")
	var sections: List<Section>? = null
)
