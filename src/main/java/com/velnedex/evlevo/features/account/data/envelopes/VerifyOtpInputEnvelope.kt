/*
 * Pairs a Challenge with a verificationId for Gson to write under the keys challenge and
 * verificationId, with equality and hashing over both fields.
 */
package com.velnedex.evlevo.features.account.data.envelopes

import app.api.model.Challenge
import java.io.Serializable

/**
 * Both properties are private, so other Kotlin code cannot read them, but Gson still reads and
 * writes them through reflection.
 */
class VerifyOtpInputEnvelope(
    @com.google.gson.annotations.SerializedName("challenge")
    private val challenge: Challenge,
    @com.google.gson.annotations.SerializedName("verificationId")
    private val verificationId: String
) : Serializable {
    /**
     * Equality depends on Challenge equality, which is defined outside this class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyOtpInputEnvelope) return false

        if (challenge != other.challenge) return false
        if (verificationId != other.verificationId) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares, so equal envelopes share a hash code.
     */
    override fun hashCode(): Int {
        var result = challenge.hashCode()
        result = 31 * result + verificationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerifyOtpInputEnvelope(challenge=$challenge, verificationId=$verificationId)"
    }
}
