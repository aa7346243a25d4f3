package output

/**
 * Whether the game info's "more info" section is open.
 */
data class GameInfoFormState(val isEnabled: Boolean)
