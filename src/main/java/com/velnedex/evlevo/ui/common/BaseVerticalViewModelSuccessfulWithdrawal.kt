/*
 * After a withdrawal, loads the rating pop-up configuration and copies its fields into a
 * RatingConfigurations; the withdrawal manager then decides whether to emit it as a UI event.
 */
package com.velnedex.evlevo.ui.common

import com.velnedex.evlevo.ui.features.ratingpopup.RatingConfigurations

internal suspend fun BaseVerticalViewModel.successfulWithdrawal() {
    // Without a configuration nothing is shown, so the function returns early.
    val ratingConfigurationsEntity = verticalUseCaseProvider.ratingPopUpConfigurationUseCase.fetchConfiguration() ?: return
    val ratingConfigurations = RatingConfigurations(
        dueDatePeriodInMinutes = ratingConfigurationsEntity.dueDatePeriodInMinutes,
        title = ratingConfigurationsEntity.title,
        description = ratingConfigurationsEntity.description,
        laterButtonText = ratingConfigurationsEntity.laterButtonText,
        cancelButtonText = ratingConfigurationsEntity.cancelButtonText,
        acceptButtonText = ratingConfigurationsEntity.acceptButtonText,
        logoUrl = ratingConfigurationsEntity.logoUrl,
        laterSequence = ratingConfigurationsEntity.laterSequence,
        noThanksSequence = ratingConfigurationsEntity.noThanksSequence
    )
    if (verticalManagerProvider.successfulWithdrawalManager.shouldShow(ratingConfigurations)) {
        // tryEmit does not suspend here, and its result is ignored.
        eventFlow.tryEmit(ratingConfigurations)
    }
}
