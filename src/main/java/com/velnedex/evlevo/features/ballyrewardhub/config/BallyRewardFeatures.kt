/*
 * Declares the feature flag keys for the Bally rewards hub, each prefixed with ballyrewards/.
 */
package com.velnedex.evlevo.features.ballyrewardhub.config

import features.FeatureFlag

enum class BallyRewardFeatures(override val key: String) : FeatureFlag {
    BALLY_REWARDS("ballyrewards/BALLY_REWARDS"),
    REWARDS_SHOULD_CHECK_OPT_IN("ballyrewards/REWARDS_SHOULD_CHECK_OPT_IN"),
    REWARDS_BUCK("ballyrewards/REWARDS_BUCK"),
}
