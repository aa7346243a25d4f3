package tracking

import trackingconfig.ResponseIncomeAccessRemote

/**
 * Which acquisition trackers are switched on, and the income-access settings of the remote
 * tracking config (null before it loads or when it has none).
 */
interface TrackingConfigProvider {
    fun isAppsFlyerTrackingEnabled(): Boolean

    fun getTrackingSettings(): ResponseIncomeAccessRemote?

    fun isIncomeAccessTrackingEnabled(): Boolean
}
