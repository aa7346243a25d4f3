package socket

/**
 * Connection state of a catalogue socket, as the socket reports it.
 */
sealed interface SocketState

object ConnectedState : SocketState

object DisconnectedState : SocketState

object BusyState : SocketState

object FailedState : SocketState
