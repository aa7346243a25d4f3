/*
 * Groups the last played game, a mode flag and bar styling; each defaults to null.
 */
package app.carousel

data class LastPlayedGameBarEntity(
    val gameEntity: LastPlayedGameItemEntity? = null,
    val gameMode: Boolean? = null,
    val gameBarConfiguration: RemoteLastPlayedGameBarEntity? = null
)
