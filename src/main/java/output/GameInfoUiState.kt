package output

import game.info.GameInfoEntity

/**
 * The game info screen: loading, or the game's info with the state of its "more info" section.
 */
sealed class GameInfoUiState {
    object Loading : GameInfoUiState()

    data class Main(val data: GameInfoEntity, val formState: GameInfoFormState) : GameInfoUiState()
}
