/*
 * Holds the two logo URLs the login UI shows; both are non-null.
 */
package login2

data class LoginUiLogos(
    val complianceLogoUrl: String,
    val productLogoUrl: String
)
