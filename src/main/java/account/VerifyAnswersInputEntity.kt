/*
 * Bundles a list of answers with the verification id they belong to.
 */
package account

data class VerifyAnswersInputEntity(val answers: List<VerifyAnswersAnswerEntity>,
                                    val verificationId: String)
