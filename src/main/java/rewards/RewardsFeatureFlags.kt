package rewards

import app.modules.ModuleRegistry
import com.velnedex.evlevo.features.ballyrewardhub.config.BallyRewardFeatures
import app.features2.FeatureSet

val featureFlags: Map<BallyRewardFeatures, Boolean> = mapOf(
  BallyRewardFeatures.BALLY_REWARDS to false,
  BallyRewardFeatures.REWARDS_SHOULD_CHECK_OPT_IN to false,
  BallyRewardFeatures.REWARDS_BUCK to false
)

val rewardsConfig =
  FeatureSet(
    name = "ballyrewards",
    featureMap = featureFlags
  )

/**
 * Looks up a module by the same ballyrewards name that rewardsConfig uses.
 */
fun ModuleRegistry.rewardsConfigOf() =
  findModule("ballyrewards")
