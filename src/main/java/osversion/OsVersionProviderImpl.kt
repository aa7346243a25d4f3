package osversion

import device.OsVersionProvider

/**
 * The device's OS version source for the update checks.
 */
class OsVersionProviderImpl : OsVersionProvider
