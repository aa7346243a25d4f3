package rewards

/**
 * The host rewards hub; asked to refresh after a game finishes.
 */
interface RewardsApi {
    suspend fun refreshRewards()
}
