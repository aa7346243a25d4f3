/*
 * Fetches the remote rating pop-up configuration and turns it into a domain entity, putting the
 * app name into the title, adding a red logo URL and filling defaults for missing fields. It
 * returns null whenever the data source returns null.
 */
package com.velnedex.evlevo.features.account.domain.usecases.ratingpopup

import app.main.LogoUrlProvider
import com.velnedex.evlevo.shared.contracts.main.logoprovider.ProductLogoColor
import client.AppConfigurationProvider
import app.suspend.RatingPopUpDataSource
import logo.LogoProvider
import account.models.DomainRatingConfigurationsEntity
import popup.RatingPopUpConfigurationProvider

class RatingPopUpConfigurationUseCase(
    private val ratingRepository: RatingPopUpDataSource,
    private val appConfigurationProvider: AppConfigurationProvider,
    logoUrlProvider: LogoUrlProvider,
) : RatingPopUpConfigurationProvider {

    private val logoUrlProvider: LogoProvider = logoUrlProvider
    override suspend fun fetchConfiguration(): DomainRatingConfigurationsEntity? {
        // A missing remote config stops here and returns null, so callers must handle null as "no
        // configuration".
        val success = ratingRepository.getRemoteRatingPopUpConfig() ?: return null

        // The remote title acts as a format string with the app name as its one argument, e.g.
        // "Enjoying %s?" with app name "Demo" gives "Enjoying Demo?"; a title with no specifier
        // comes back unchanged.
        val title = String.format(
            success.title.orEmpty(),
            appConfigurationProvider.appName
        )

        // Missing numbers and lists default to 0 and empty lists, and missing text defaults to an
        // empty string; the logo is always the red variant.
        return DomainRatingConfigurationsEntity(
            dueDatePeriodInMinutes = success.dueDatePeriodInMinutes ?: 0,
            title = title,
            description = success.description.orEmpty(),
            laterButtonText = success.laterButtonText.orEmpty(),
            cancelButtonText = success.cancelButtonText.orEmpty(),
            acceptButtonText = success.acceptButtonText.orEmpty(),
            logoUrl = logoUrlProvider.getLogoUrl(ProductLogoColor.RED),
            laterSequence = success.laterSequence ?: emptyList(),
            noThanksSequence = success.noThanksSequence ?: emptyList(),
        )
    }
}
