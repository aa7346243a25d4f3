/*
 * Gson request body that sends a list of question and answer pairs under one required
 * verificationId.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class VerifyAnswersInputEnvelope(
    @SerializedName("answers") val answers: List<VerifyAnswersAnswerEnvelope>,
    @SerializedName("verificationId") val verificationId: String
)
