package app.utils

import sdk.SharedSdk

/**
 * Wraps the SDK instance so it can be passed around as one dependency.
 */
class SharedSdkHolder(val sharedSdk: SharedSdk)
