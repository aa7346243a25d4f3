package app.game.domain

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether a casino game is in play, as the game page reports it.
 */
interface ObserveGameEventStatusUseCase {
    val value: MutableStateFlow<Boolean>

    suspend fun setLoading(loading: Boolean)
}
