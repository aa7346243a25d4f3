/*
 * Phone number with country id, number and type; a plain class, so equality is by reference.
 */
package account

class PhoneNumber(
    val countryId: Int,
    val number: String,
    val type: String
)
