package device

/**
 * Provides the device's OS version to the update checks.
 */
interface OsVersionProvider : OsVersionSource
