package device

/**
 * Source of the device's OS version.
 */
interface OsVersionSource
