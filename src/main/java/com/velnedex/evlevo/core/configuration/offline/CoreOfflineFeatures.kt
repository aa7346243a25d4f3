package com.velnedex.evlevo.core.configuration.offline

import features.FeatureFlag

/**
 * Core features switched by the app itself, never by the remote features file, so none has a key.
 */
enum class CoreOfflineFeatures(override val key: String?) : FeatureFlag {
    SINGLE_STATE(key = null),
    XMPP_DEBUG_NOTIFICATION(key = null),
}
