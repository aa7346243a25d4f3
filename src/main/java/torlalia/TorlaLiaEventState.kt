package torlalia

/**
 * One-shot requests of the fit-to-play popup to its host.
 */
sealed class TorlaLiaEventState {
    object Dismiss : TorlaLiaEventState()
}
