/*
 * Passes only a five-character zip and a four-character ssn; the characters themselves are not
 * checked.
 */
package app.login.validation

class ZipSsnValidatorImpl : ZipSsnValidator {
    override fun isZipAndSsnValid(zipcode: String, ssn: String): Boolean {
        return  zipcode.length == 5 && ssn.length == 4
    }
}
