/*
 * Keeps a flow of the user's opt-in flag and points balance. The flow is seeded from the cache
 * when the repository is built and replaced on each refresh. refreshRewards picks a path by a
 * feature flag. With the flag on, it asks the opt-in use case first and fetches the balance only
 * when the user is opted in. With it off, it treats the user as opted in and always fetches. Both
 * paths write to the cache under the same keys that init reads back, then publish a new state.
 */
package com.velnedex.evlevo.features.ballyrewardhub.rewards.data.repository

import cache.CacheHolder
import com.velnedex.evlevo.features.ballyrewardhub.config.BallyRewardFeatures
import rewards.rewardsConfigOf
import datasource.BallyRewardDataSource
import reward.hub.GalvoLixState as BallyGalvoLixState
import kotlinx.coroutines.flow.MutableStateFlow
import app.modules.ModuleRegistry
import response.OptInResult
import response.RewardBalanceResult
import app.async.Awaitable
import app.async.CheckOptInUseCase2

internal class RewardRepository(
    private val rewardStorageApi: CacheHolder,
    private val checkOptInUseCase: CheckOptInUseCase2,
    private val checkBallyRewardUseCase: Awaitable,
    private val sdk: ModuleRegistry
) : BallyRewardDataSource {
    private val rewardState: MutableStateFlow<BallyGalvoLixState>

    init {
        val rewardState = rewardStorageApi.cacheStorage
        // A missing or null cached opt-in value reads as false.
        val isOptedIn = rewardState[OPT_IN_DATA_KEY] as Boolean? ?: false
        // The balance is read back as any number and truncated, so a cached 12.9 becomes 12.
        val rewardBalance = (rewardState[REWARD_BALANCE_DATA_KEY] as Number?)?.toInt() ?: 0
        this.rewardState = MutableStateFlow(BallyGalvoLixState(isOptedIn, rewardBalance))
    }

    override fun getRewardState() = rewardState

    override suspend fun refreshRewards() {
        if (sdk.rewardsConfigOf().isEnabled(BallyRewardFeatures.REWARDS_SHOULD_CHECK_OPT_IN)) {
            updateBallyRewardsWithOptIn()
        } else {
            updateBallyRewardsWithoutOptIn()
        }
    }

    private suspend fun updateBallyRewardsWithOptIn() {
        val optIn = checkOptInUseCase()
        val rewardState = rewardStorageApi.cacheStorage
        rewardState.save(optIn.optIn, OPT_IN_DATA_KEY)

        // The balance is only fetched for opted-in users; everyone else shows zero.
        val rewardBalance = if (optIn.optIn) {
            checkBallyRewardUseCase().also { reward ->
                rewardState.save(reward.pointsBalance, REWARD_BALANCE_DATA_KEY)
            }
        } else RewardBalanceResult(0)
        // For an opted-out user the cached balance is never overwritten. A later construction can
        // therefore read back an old balance alongside a false opt-in.
        this.rewardState.value = BallyGalvoLixState(optIn.optIn, rewardBalance.pointsBalance)
    }


    private suspend fun updateBallyRewardsWithoutOptIn() {
        // The opt-in is fixed to true without any network call, so the balance is always fetched.
        val optIn = OptInResult(true)
        val rewardBalance = checkBallyRewardUseCase()
        val rewardState = rewardStorageApi.cacheStorage
        rewardState.save(optIn.optIn, OPT_IN_DATA_KEY)
        rewardState.save(rewardBalance.pointsBalance, REWARD_BALANCE_DATA_KEY)

        this.rewardState.value = BallyGalvoLixState(optIn.optIn, rewardBalance.pointsBalance)
    }

    companion object {
        /**
         * init and both update paths share these keys, so renaming one breaks the read-back of
         * earlier saves.
         */
        private const val OPT_IN_DATA_KEY = "OPT_IN"
        private const val REWARD_BALANCE_DATA_KEY = "REWARD_BALANCE"
    }
}
