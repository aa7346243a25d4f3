package app.login.validation

/**
 * Checks the zip code and SSN digits of the strong-auth form.
 */
interface ZipSsnValidator {
    fun isZipAndSsnValid(zipcode: String, ssn: String): Boolean
}
