package onboarding

/**
 * Non-null onboarding settings, built from the nullable remote config.
 */
data class OnBoardingConfig(
    val footer: String,
    val screens: List<ScreenItem>,
    val firstButton: Button,
    val secondButton: Button,
    val showImagePaddings: Boolean,
    val showBackgroundImage: Boolean,
    val logoUrl: String
) {}
