package popup

import account.models.DomainRatingConfigurationsEntity

/**
 * The rating prompt's texts, sequences and logo; null when the configuration could not be read.
 */
interface RatingPopUpConfigurationProvider {
    suspend fun fetchConfiguration(): DomainRatingConfigurationsEntity?
}
