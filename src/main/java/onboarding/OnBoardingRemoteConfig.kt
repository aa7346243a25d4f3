package onboarding

import com.google.gson.annotations.SerializedName

/**
 * Every field except inductionItems may be absent remotely and defaults to null.
 */
data class OnBoardingRemoteConfig(
  @SerializedName("footer") val footer: String? = null,
  @SerializedName("inductionItems") val inductionItems: List<InductionItem>,
  @SerializedName("routeForBottomButton") val routeForBottomButton: String? = null,
  @SerializedName("routeForTopButton") val routeForTopButton: String? = null,
  @SerializedName("titleForBottomButton") val titleForBottomButton: String? = null,
  @SerializedName("titleForTopButton") val titleForTopButton: String? = null,
  @SerializedName("showImagePaddings") val showImagePaddings: Boolean? = null,
  @SerializedName("showBackgroundImage") val showBackgroundImage: Boolean? = null
)
