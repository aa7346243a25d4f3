package offers

/**
 * One offer entry, naming its origin by name and type and carrying a message key.
 */
data class OffersEntity(
    val url: String,
    val size: AccountSettingsUiEffect,
    val originName: String,
    val originType: String,
    val messageKey: String
)
