package ek

/**
 * What the vertical selection screen shows for the chosen state: its image name (the state
 * abbreviation), the button and prompt texts and the image locations.
 */
data class VerticalSelectionParams(
    val imageName: String,
    val sportsButtonText: String,
    val casinoButtonText: String,
    val title: String,
    val imageUrlTemplate: String,
    val backgroundImageUrl: String,
)
