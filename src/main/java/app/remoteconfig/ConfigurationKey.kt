package app.remoteconfig

/**
 * Marks the enums that name the remote configuration files.
 */
interface ConfigurationKey
