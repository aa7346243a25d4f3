/*
 * Gson model joining the footer layout with two string-to-string maps; each part is null when the
 * JSON lacks it.
 */
package footer

import com.google.gson.annotations.SerializedName

data class FooterContentConfiguration(

	@field:SerializedName("footerConfig")
	var footerConfig: FooterConfig?,

	@field:SerializedName("linksDict")
	var linksDict: Map<String, String>?,

	@field:SerializedName("localizableDict")
	var localizableDict: Map<String, String>?
)
