package app.carousel

/**
 * The outcome of a lobby data call: the mapped [entity] or the [error] that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val entity: T) : Result<T>()

    data class Fail<out T>(val error: Throwable) : Result<T>()
}
