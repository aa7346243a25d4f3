/*
 * Models environment data as either Available, carrying base, CDN, payments and chat endpoints, a
 * chat port, a name-to-action map and the current environment name, or Unavailable.
 */
package com.velnedex.evlevo.features.devconfig.environment

sealed class EnvironmentState {
    data class Available(
        val baseUrl: String,
        val websiteName: String,
        val cdnUrl: String,
        val paymentsUrl: String,
        val chatUrl: String,
        val chatPort: Int,
        val environmentList: Map<String, () -> Unit>,
        val currentEnvironment: String
    ) : EnvironmentState()

    object Unavailable : EnvironmentState()
}
