package app.remoteconfig.data

import app.remoteconfig.ConfigurationKey

/**
 * One remote config file to load: which configuration it is and the full URL it is read from.
 */
data class ConfigRequest(
    val configurationKey: ConfigurationKey,
    val path: String
)
