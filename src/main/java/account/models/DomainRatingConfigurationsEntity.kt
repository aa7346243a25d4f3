/*
 * Holds rating-prompt texts, a logo URL, two integer sequences and a due period in minutes, with
 * every field non-null.
 */
package account.models

data class DomainRatingConfigurationsEntity(
    val title: String,
    val description: String,
    val laterButtonText: String,
    val cancelButtonText: String,
    val acceptButtonText: String,
    val laterSequence: List<Int>,
    val noThanksSequence: List<Int>,
    val logoUrl: String,
    val dueDatePeriodInMinutes: Long
)
