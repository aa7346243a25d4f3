package onboarding

/**
 * One onboarding screen, identified only by its image URL.
 */
data class ScreenItem(val imageUrl: String)
