/*
 * Groups an ssn and zipcode with a nullable securityQuestions list and a nullable verificationId.
 */
package account.models

data class VerifyAnswersInput (
    val ssn: String,
    val zipcode: String,
    val securityQuestions: List<String>?,
    val verificationId: String?
)
