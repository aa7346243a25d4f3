/*
 * Gson model pairing one question string with the answer given to it.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class VerifyAnswersAnswerEnvelope(
    @SerializedName("answer") val answer: String,
    @SerializedName("question") val question: String
)
