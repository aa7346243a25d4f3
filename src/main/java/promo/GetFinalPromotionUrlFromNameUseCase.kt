package promo

/**
 * The member URL of a game's promotion page, from the game name.
 */
interface GetFinalPromotionUrlFromNameUseCase {
    fun resolveGameUrl(gameName: String): String
}
