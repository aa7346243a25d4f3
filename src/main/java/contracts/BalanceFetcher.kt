package contracts

/**
 * Fetches the playable balance of the logged-in member.
 */
interface BalanceFetcher {
    suspend fun fetchBalance(): Result<Float>
}
