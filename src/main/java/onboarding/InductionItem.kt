package onboarding

import com.google.gson.annotations.SerializedName

/**
 * SerializedName pins the JSON key, so renaming the property keeps parsing intact.
 */
data class InductionItem(@SerializedName("imageUrl") val imageUrl: String)
