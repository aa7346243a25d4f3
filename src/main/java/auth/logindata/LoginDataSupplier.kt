package auth.logindata

/**
 * The MFA token the member's device is remembered by, or null.
 */
interface LoginDataSupplier {
    operator fun invoke(): String?
}
