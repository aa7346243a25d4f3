/*
 * Pairs one answer string with the question text it answers.
 */
package account

data class VerifyAnswersAnswerEntity(val answer: String,
                                     val question: String)
