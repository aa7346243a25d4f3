/*
 * Holds a single shared SDK instance as a plain wrapper value.
 */
package app.utils

import app.sdk.SharedSdk

class SharedSdkHolder(val sharedSdk: SharedSdk)
