/*
 * Fetches the onboarding setup as JSON from the environment's base URL and maps it to an
 * OnBoardingConfig, or returns null when the request fails or a required field is missing. Screen
 * image paths are joined to that same base URL, and the logo is the white variant from the logo
 * provider. A Boolean flag in key-value storage separately records whether onboarding was
 * completed.
 */
package com.velnedex.evlevo.ui.features.onboarding

import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import app.environment.EnvironmentProvider
import app.main.LogoUrlProvider
import persistence.KeyValueStorage
import net.sydalor.Result2 as NetworkResponse
import logging.Logger
import onboarding.Button
import onboarding.OnBoardingConfig
import onboarding.OnBoardingRemoteConfig
import onboarding.OnBoardingRepository
import onboarding.ScreenItem
import query.NetworkClient
import urls.buildUrl
import logo.LogoProvider

class OnBoardingManager(
    private val storage: KeyValueStorage,
    private val networkRequestFactory: NetworkClient,
    private val environmentProviderImpl: EnvironmentProvider,
    logoProvider: LogoUrlProvider
) : OnBoardingRepository {

    private val logoProvider: LogoProvider = logoProvider

    override suspend fun getOnBoardingConfiguration(): OnBoardingConfig? {
        // The relative path is resolved against the current base URL, which is read again for each
        // screen image below.
        val onBoardingConfigurationUrl = buildUrl(
            environmentProviderImpl.getBaseUrl(),
            "on-boarding/InductionConfiguration.json"
        )

        when (val response = networkRequestFactory.request(
            onBoardingConfigurationUrl,
            OnBoardingRemoteConfig::class.java
        ).response) {
            is NetworkResponse.Success -> {
                val remoteOnBoardingConfig =
                    response.data

                // All five button and footer fields and inductionItems must be present, otherwise
                // null is returned.
                if (remoteOnBoardingConfig.footer != null &&
                    remoteOnBoardingConfig.inductionItems != null &&
                    remoteOnBoardingConfig.routeForBottomButton != null &&
                    remoteOnBoardingConfig.routeForTopButton != null &&
                    remoteOnBoardingConfig.titleForBottomButton != null &&
                    remoteOnBoardingConfig.titleForTopButton != null
                ) {
                    // The orEmpty calls never change a value here, because the check above already
                    // proved each one non-null; only the two show flags are optional, and each
                    // defaults to true when absent.
                    return OnBoardingConfig(
                        footer = remoteOnBoardingConfig.footer.orEmpty(),
                        screens = remoteOnBoardingConfig.inductionItems!!.map {
                            // Each item's imageUrl is treated as a path under the base URL, and
                            // screen order follows the list in the file.
                            ScreenItem(imageUrl = buildUrl(environmentProviderImpl.getBaseUrl(), it.imageUrl))
                        },
                        firstButton = Button(
                            title = remoteOnBoardingConfig.titleForTopButton.orEmpty(),
                            route = remoteOnBoardingConfig.routeForTopButton.orEmpty()
                        ),
                        secondButton = Button(
                            title = remoteOnBoardingConfig.titleForBottomButton.orEmpty(),
                            route = remoteOnBoardingConfig.routeForBottomButton.orEmpty()
                        ),
                        showImagePaddings = remoteOnBoardingConfig.showImagePaddings ?: true,
                        showBackgroundImage = remoteOnBoardingConfig.showBackgroundImage ?: true,
                        logoUrl = logoProvider.getLogoUrl(ProductLogoColor.WHITE)
                    )
                } else {
                    return null
                }
            }

            is NetworkResponse.Error -> {
                // The failure is only logged, so the caller gets the same null as for an
                // incomplete config and cannot tell the two cases apart.
                Logger.d("Failed to get InductionConfiguration.json")
            }

        }
        // Reached after the Error branch and for any response the when above does not match.
        return null
    }

    override fun markOnBoardingCompleted() {
        storage.put(true, KEY_ONBOARDING_COMPLETED)
    }

    override fun isOnBoardingCompleted(): Boolean {
        // A missing key reads as false; the cast means a stored value that is not a Boolean would
        // throw ClassCastException.
        return storage.get(KEY_ONBOARDING_COMPLETED) as Boolean? ?: false
    }

    companion object {
        private const val KEY_ONBOARDING_COMPLETED = "on_boarding_completed"
    }
}
