/*
 * Stores the configuration provider, the OS version provider (exposed as OsVersionSource) and the
 * module registry as public properties; no checking logic is defined here.
 */
package app.update

import app.modules.ModuleRegistry
import client.AppConfigurationProvider
import device.OsVersionProvider
import device.OsVersionSource

class AppUpdateChecker(
    provider: AppConfigurationProvider,
    osVersionProvider: OsVersionProvider,
    sdk: ModuleRegistry
) : UpdateChecker {

    val provider = provider

    val osVersionProvider: OsVersionSource = osVersionProvider

    val sdk = sdk

}
