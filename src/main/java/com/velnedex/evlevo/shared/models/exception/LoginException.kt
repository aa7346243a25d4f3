/*
 * Models the ways a login attempt can fail as nested subtypes of one sealed base. Each subtype
 * fixes a string key in the base and carries a nullable message, and a few also carry extra fields
 * such as a verification id, security questions, an attempt count or a timeout. Every subtype is a
 * hand-written Parcelable: writeToParcel puts its own fields into the Parcel in a fixed order, and
 * its companion CREATOR reads them back in exactly that order, so the two must always change
 * together. The key itself is never parcelled, because constructing the subtype restores it.
 * equals, hashCode and toString are also written by hand over each subtype's own fields. No
 * instance state is shared; the only static data are the CREATOR objects and one list of status
 * strings on KycFailure.
 */
package com.velnedex.evlevo.shared.models.exception

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Sealed base for every login failure. The private constructor means only classes nested in this
 * body can extend it, and being sealed lets a Kotlin `when` over it be exhaustive without an else
 * branch. It implements Parcelable but not Throwable, so instances are values to pass around and
 * cannot be thrown. Each subtype overrides `message` with its own constructor property and also
 * hands the same value up to this constructor.
 */
public sealed class LoginException private constructor(
    @SerializedName("errorString")
    /**
     * The key of the subtype. equals and hashCode in every subtype ignore it, which holds only as
     * long as each subtype passes a constant key.
     */
    public val errorString: String,
    @SerializedName("message")
    public open val message: String?,
): Parcelable {

    public class SessionExpiredDetected @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("session.expired.detected.login.error", message) {

        /**
         * Returning 0 declares that the parcel holds no file descriptors, so the
         * CONTENTS_FILE_DESCRIPTOR bit is never reported.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The class is final, so the `is` test makes equality symmetric: a SessionExpiredDetected
         * never equals another subtype, even one with the same message. For example,
         * SessionExpiredDetected("x") equals SessionExpiredDetected("x") but not Generic("x").
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SessionExpiredDetected) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Matches equals by hashing only the message. A null message hashes to 0, so
         * SessionExpiredDetected() and SessionExpiredDetected(null) collide on purpose.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        /**
         * The key is left out of the text. Only the class name and message show, for example
         * "SessionExpiredDetected(message=null)".
         */
        override fun toString(): String {
            return "SessionExpiredDetected(message=$message)"
        }

        /**
         * Only the message goes into the parcel, and `flags` is not consulted. The key is restored
         * by the constructor on the reading side, so changing the key string needs no parcel
         * change.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<SessionExpiredDetected> = object: Parcelable.Creator<SessionExpiredDetected> {
                override fun createFromParcel(parcel: Parcel): SessionExpiredDetected {
                    // Reads the one string that writeToParcel wrote. A null written by writeString
                    // comes back as null, so a missing message survives the round trip.
                    return SessionExpiredDetected(parcel.readString())
                }

                // Parcel uses this when it reads a typed array. arrayOfNulls returns an array of
                // the requested size with every slot null, ready to be filled.
                override fun newArray(size: Int): Array<SessionExpiredDetected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Same message-only shape as SessionExpiredDetected, with its own key. The parcel holds just
     * the nullable message.
     */
    public class ConcurrentLoginDetected @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("concurrent.login.detected.login.error", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because of the `is` check against this final class, an instance equals only a
         * ConcurrentLoginDetected with an equal message, never another subtype.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConcurrentLoginDetected) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes the single field that equals compares; a null message gives 0.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ConcurrentLoginDetected(message=$message)"
        }

        /**
         * Writes just the message. createFromParcel below reads exactly one string, so adding a
         * field here means adding a matching read there in the same position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<ConcurrentLoginDetected> = object: Parcelable.Creator<ConcurrentLoginDetected> {
                // Rebuilds the instance from the one string; the constructor supplies the key
                // again.
                override fun createFromParcel(parcel: Parcel): ConcurrentLoginDetected {
                    return ConcurrentLoginDetected(parcel.readString())
                }

                override fun newArray(size: Int): Array<ConcurrentLoginDetected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public class PelveDexRequired(
        override val message: String? = null,
        public val mfaOnboarding: Boolean? = false,
    ): LoginException("otp-setup-required", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares both fields, treating null as a value of its own. For example, mfaOnboarding =
         * null does not equal mfaOnboarding = false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PelveDexRequired) return false

            if (message != other.message) return false
            if (mfaOnboarding != other.mfaOnboarding) return false

            return true
        }

        /**
         * Folds the two fields with multiplier 31, counting null as 0. For example, with message
         * null and mfaOnboarding true, the result is 0 * 31 + true.hashCode() = 1231; with
         * mfaOnboarding null it is 0.
         */
        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (mfaOnboarding?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "PelveDexRequired(message=$message, mfaOnboarding=$mfaOnboarding)"
        }

        /**
         * The parcel layout is the nullable message string, then an int presence flag, then the
         * Boolean as an int only when the flag is 1.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
            // A presence flag precedes the value so that null survives the round trip
            val onboarding = mfaOnboarding
            // Worked example: false is written as 1, 0; true as 1, 1; null as a single 0. The
            // second int exists only when the value is non-null.
            if (onboarding == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if(onboarding) 1 else 0)
            }
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<PelveDexRequired> = object: Parcelable.Creator<PelveDexRequired> {
                override fun createFromParcel(parcel: Parcel): PelveDexRequired {
                    // Kotlin evaluates arguments left to right, so the message string is read
                    // before the flag, matching the write order. A flag of 0 yields null and skips
                    // the second readInt; otherwise the next int is read and any non-zero value
                    // becomes true. For example, 1, 0 gives false.
                    return PelveDexRequired(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<PelveDexRequired?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public class OtpAuthRequired(
        override val message: String? = null,
        public val verificationId: String? = null,
        public val type: String? = null,
        public val resendOtpJwt: String? = null,
    ): LoginException("strong-authentication-required", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only when all four nullable strings match pairwise, with two nulls counting as
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtpAuthRequired) return false

            if (message != other.message) return false
            if (verificationId != other.verificationId) return false
            if (type != other.type) return false
            if (resendOtpJwt != other.resendOtpJwt) return false

            return true
        }

        /**
         * Folds the fields in declaration order, as ((m * 31 + v) * 31 + t) * 31 + r, with null as
         * 0. Int overflow wraps silently, which is fine for a hash.
         */
        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (verificationId?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (resendOtpJwt?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints every field, including resendOtpJwt, in declaration order.
         */
        override fun toString(): String {
            return "OtpAuthRequired(message=$message, verificationId=$verificationId, type=$type, resendOtpJwt=$resendOtpJwt)"
        }

        /**
         * Four strings in a fixed order. Because all four have the same type, swapping two writes
         * or two reads would not fail; it would just put values into the wrong fields.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
            out.writeString(verificationId)
            out.writeString(type)
            out.writeString(resendOtpJwt)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<OtpAuthRequired> = object: Parcelable.Creator<OtpAuthRequired> {
                override fun createFromParcel(parcel: Parcel): OtpAuthRequired {
                    // The four reads map positionally onto message, verificationId, type and
                    // resendOtpJwt, the same order writeToParcel used.
                    return OtpAuthRequired(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<OtpAuthRequired?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Adds a verification id and a nullable list of security questions. It shares its key with
     * OtpAuthRequired.
     */
    public class StrongAuthRequired(
        override val message: String? = null,
        public val verificationId: String? = null,
        public val securityQuestions: List<String>? = null
    ): LoginException("strong-authentication-required", message) {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StrongAuthRequired) return false

            if (message != other.message) return false
            if (verificationId != other.verificationId) return false
            // Kotlin `!=` on lists compares element by element in order, so the same questions in
            // another order make two instances unequal.
            if (securityQuestions != other.securityQuestions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (verificationId?.hashCode() ?: 0)
            // A List hash depends on its elements and their order, which keeps it consistent with
            // the ordered comparison in equals; a null list counts as 0.
            result = 31 * result + (securityQuestions?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StrongAuthRequired(message=$message, verificationId=$verificationId, securityQuestions=$securityQuestions)"
        }

        /**
         * writeStringList accepts a null list and records it as length -1, so null and an empty
         * list stay distinct in the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
            out.writeString(verificationId)
            out.writeStringList(securityQuestions)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<StrongAuthRequired> = object: Parcelable.Creator<StrongAuthRequired> {
                override fun createFromParcel(parcel: Parcel): StrongAuthRequired {
                    // createStringArrayList reads the length written above: it returns null for -1
                    // and otherwise a new ArrayList holding the strings in their original order.
                    return StrongAuthRequired(parcel.readString(), parcel.readString(), parcel.createStringArrayList())
                }

                override fun newArray(size: Int): Array<StrongAuthRequired?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Like StrongAuthRequired, but adds a nullable count of remaining attempts and uses its own
     * key. Java callers must pass all four arguments.
     */
    public class StrongAuthFailed(
        override val message: String? = null,
        public val verificationId: String? = null,
        public val securityQuestions: List<String>? = null,
        public val attemptsRemain: Int? = null,
    ): LoginException("failed.second.factor", message) {

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StrongAuthFailed) return false

            if (message != other.message) return false
            if (verificationId != other.verificationId) return false
            if (securityQuestions != other.securityQuestions) return false
            // A null count and a count of 0 are different values here, so they compare unequal.
            if (attemptsRemain != other.attemptsRemain) return false

            return true
        }

        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (verificationId?.hashCode() ?: 0)
            result = 31 * result + (securityQuestions?.hashCode() ?: 0)
            // Int.hashCode is the value itself, so the count enters the fold unchanged; for
            // example, with every other field null and attemptsRemain = 3, the result is 3.
            result = 31 * result + (attemptsRemain?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "StrongAuthFailed(message=$message, verificationId=$verificationId, securityQuestions=$securityQuestions, attemptsRemain=$attemptsRemain)"
        }

        /**
         * The parcel layout is the message, the verification id, the question list (or -1 for
         * null), then a presence flag and, if the flag is 1, the count.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
            out.writeString(verificationId)
            out.writeStringList(securityQuestions)
            // A presence flag precedes the value so that null survives the round trip
            val remaining = attemptsRemain
            // Worked example: 3 is written as 1, 3; 0 as 1, 0; null as a single 0. This keeps "no
            // attempts left" distinct from "unknown".
            if (remaining == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(remaining)
            }
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<StrongAuthFailed> = object: Parcelable.Creator<StrongAuthFailed> {
                override fun createFromParcel(parcel: Parcel): StrongAuthFailed {
                    // Reads in write order: two strings, the list, then the flag. Only when the
                    // flag is non-zero is the count int read; otherwise attemptsRemain is null.
                    return StrongAuthFailed(parcel.readString(), parcel.readString(), parcel.createStringArrayList(), if (parcel.readInt() == 0) null else parcel.readInt())
                }

                override fun newArray(size: Int): Array<StrongAuthFailed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public class StrongAuthTimeout @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("strong-auth-timeout", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The `is` check against this final class limits equality to StrongAuthTimeout instances
         * with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StrongAuthTimeout) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message, matching equals; null gives 0.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "StrongAuthTimeout(message=$message)"
        }

        /**
         * Writes one string; the reader below must read exactly one.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<StrongAuthTimeout> = object: Parcelable.Creator<StrongAuthTimeout> {
                override fun createFromParcel(parcel: Parcel): StrongAuthTimeout {
                    // Rebuilds the instance from the single stored string.
                    return StrongAuthTimeout(parcel.readString())
                }

                override fun newArray(size: Int): Array<StrongAuthTimeout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with the same one-string parcel layout as the others of its kind.
     */
    public class ResendOtpFailed @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("strong-auth-timeout", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equality needs both the same class and the same message, so it does not depend on the
         * key passed to the base.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResendOtpFailed) return false

            if (message != other.message) return false

            return true
        }

        /**
         * The message hash, or 0 for null, is the whole hash code.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ResendOtpFailed(message=$message)"
        }

        /**
         * Only the message is stored, and the constructor restores the key when reading.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<ResendOtpFailed> = object: Parcelable.Creator<ResendOtpFailed> {
                override fun createFromParcel(parcel: Parcel): ResendOtpFailed {
                    // Reads back the single string written above.
                    return ResendOtpFailed(parcel.readString())
                }

                override fun newArray(size: Int): Array<ResendOtpFailed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype whose companion also holds a list of status strings next to its
     * CREATOR.
     */
    public class KycFailure @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("change.me.kyc", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * An instance equals only another KycFailure with an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KycFailure) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Uses the message hash alone, with 0 for a null message.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "KycFailure(message=$message)"
        }

        /**
         * Writes only the message; kycFailureStatuses is static and is never parcelled.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<KycFailure> = object: Parcelable.Creator<KycFailure> {
                override fun createFromParcel(parcel: Parcel): KycFailure {
                    // Restores the instance from the single string.
                    return KycFailure(parcel.readString())
                }

                override fun newArray(size: Int): Array<KycFailure?> {
                    return arrayOfNulls(size)
                }
            }

            @JvmField
            public val kycFailureStatuses: List<String> = listOf(
                "kyc-status-recovery",
                "kyc-status-needs-to-be-verified",
                "kyc-status-needs-to-be-updated"
            )
        }
    }
    public class BiometricLoginNotSupported @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("biometric.not.supported", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The `is` check against a final class makes instances of different subtypes unequal even
         * when their messages match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BiometricLoginNotSupported) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message; null maps to 0.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BiometricLoginNotSupported(message=$message)"
        }

        /**
         * One nullable string is the entire parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricLoginNotSupported> = object: Parcelable.Creator<BiometricLoginNotSupported> {
                override fun createFromParcel(parcel: Parcel): BiometricLoginNotSupported {
                    // Reads that single string back; the constructor supplies the key.
                    return BiometricLoginNotSupported(parcel.readString())
                }

                override fun newArray(size: Int): Array<BiometricLoginNotSupported?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key and a single-string parcel.
     */
    public class BiometricLogin @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("biometric.failed", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another BiometricLogin with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BiometricLogin) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Consistent with equals because it hashes the same single field.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BiometricLogin(message=$message)"
        }

        /**
         * Writes just the message, leaving the key to the constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricLogin> = object: Parcelable.Creator<BiometricLogin> {
                override fun createFromParcel(parcel: Parcel): BiometricLogin {
                    // Rebuilds the instance from the stored message.
                    return BiometricLogin(parcel.readString())
                }

                override fun newArray(size: Int): Array<BiometricLogin?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; it carries no expiry time or token, only the optional message.
     */
    public class BiometricTokenExpired @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("login.error.failure", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares class and message only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BiometricTokenExpired) return false

            if (message != other.message) return false

            return true
        }

        /**
         * A null message hashes to 0; otherwise the String hash is used.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BiometricTokenExpired(message=$message)"
        }

        /**
         * Stores just the message in the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricTokenExpired> = object: Parcelable.Creator<BiometricTokenExpired> {
                override fun createFromParcel(parcel: Parcel): BiometricTokenExpired {
                    // Reads the one string back into a new instance.
                    return BiometricTokenExpired(parcel.readString())
                }

                override fun newArray(size: Int): Array<BiometricTokenExpired?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class BiometricLoginLockout @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("biometric.lockout", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another BiometricLoginLockout with an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BiometricLoginLockout) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes the message alone, so it stays consistent with equals.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BiometricLoginLockout(message=$message)"
        }

        /**
         * The parcel carries one nullable string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricLoginLockout> = object: Parcelable.Creator<BiometricLoginLockout> {
                override fun createFromParcel(parcel: Parcel): BiometricLoginLockout {
                    // Restores the instance from that string.
                    return BiometricLoginLockout(parcel.readString())
                }

                override fun newArray(size: Int): Array<BiometricLoginLockout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; the parcel holds one string.
     */
    public class BiometricLoginCancelledByUser @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("biometric.cancelled", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Class and message together decide equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BiometricLoginCancelledByUser) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Returns 0 when the message is null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "BiometricLoginCancelledByUser(message=$message)"
        }

        /**
         * Writes only the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<BiometricLoginCancelledByUser> = object: Parcelable.Creator<BiometricLoginCancelledByUser> {
                override fun createFromParcel(parcel: Parcel): BiometricLoginCancelledByUser {
                    // Reads the single stored string back.
                    return BiometricLoginCancelledByUser(parcel.readString())
                }

                override fun newArray(size: Int): Array<BiometricLoginCancelledByUser?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key and a no-argument Java constructor.
     */
    public class Irrelevant @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("irrelevant", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another Irrelevant with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Irrelevant) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message field.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Irrelevant(message=$message)"
        }

        /**
         * One string is the whole parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<Irrelevant> = object: Parcelable.Creator<Irrelevant> {
                override fun createFromParcel(parcel: Parcel): Irrelevant {
                    // Reads that string and lets the constructor restore the key.
                    return Irrelevant(parcel.readString())
                }

                override fun newArray(size: Int): Array<Irrelevant?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public class AutoLogout(
        override val message: String? = null,
        public val timeOut: Int = 0,
    ): LoginException("auto.logout.login.error", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares the message and the timeout.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AutoLogout) return false

            if (message != other.message) return false
            if (timeOut != other.timeOut) return false

            return true
        }

        /**
         * Int.hashCode is the value itself; for example, with message null and timeOut 30, the
         * result is 0 * 31 + 30 = 30.
         */
        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + timeOut.hashCode()
            return result
        }

        override fun toString(): String {
            return "AutoLogout(message=$message, timeOut=$timeOut)"
        }

        /**
         * The parcel layout is the message string, then the timeout as a plain int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
            // The timeout is written with no presence flag, so a default 0 and an explicit 0 look
            // the same after a round trip.
            out.writeInt(timeOut)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AutoLogout> = object: Parcelable.Creator<AutoLogout> {
                override fun createFromParcel(parcel: Parcel): AutoLogout {
                    // Reads the string first and then the int, matching the write order.
                    return AutoLogout(parcel.readString(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<AutoLogout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; its parcel is one nullable string.
     */
    public class SmartLockFailed @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("smartlock.failed", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another SmartLockFailed carrying an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SmartLockFailed) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hash of the message, or 0 when it is null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "SmartLockFailed(message=$message)"
        }

        /**
         * Writes the message and nothing else.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<SmartLockFailed> = object: Parcelable.Creator<SmartLockFailed> {
                override fun createFromParcel(parcel: Parcel): SmartLockFailed {
                    // Reads the single stored string back.
                    return SmartLockFailed(parcel.readString())
                }

                override fun newArray(size: Int): Array<SmartLockFailed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    public class Generic @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("generic.login.error", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because of the `is` check, a Generic never equals a more specific subtype, even with the
         * same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Generic) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message, matching equals.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Generic(message=$message)"
        }

        /**
         * Stores only the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<Generic> = object: Parcelable.Creator<Generic> {
                override fun createFromParcel(parcel: Parcel): Generic {
                    // Rebuilds the instance from the one string.
                    return Generic(parcel.readString())
                }

                override fun newArray(size: Int): Array<Generic?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; it carries no length limits, only the optional message.
     */
    public class PasswordLengthInvalid @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("password.length.invalid", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares class and message only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PasswordLengthInvalid) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Returns the message hash, or 0 for null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "PasswordLengthInvalid(message=$message)"
        }

        /**
         * A single string makes up the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<PasswordLengthInvalid> = object: Parcelable.Creator<PasswordLengthInvalid> {
                override fun createFromParcel(parcel: Parcel): PasswordLengthInvalid {
                    // Reads that string back into a new instance.
                    return PasswordLengthInvalid(parcel.readString())
                }

                override fun newArray(size: Int): Array<PasswordLengthInvalid?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype, with the same shape as PasswordLengthInvalid but its own key.
     */
    public class UsernameLengthInvalid @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("username.length.invalid", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The `is` check keeps it unequal to PasswordLengthInvalid even when both have the same
         * message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsernameLengthInvalid) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes the message alone.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "UsernameLengthInvalid(message=$message)"
        }

        /**
         * Writes just the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<UsernameLengthInvalid> = object: Parcelable.Creator<UsernameLengthInvalid> {
                override fun createFromParcel(parcel: Parcel): UsernameLengthInvalid {
                    // Restores the instance from the stored string.
                    return UsernameLengthInvalid(parcel.readString())
                }

                override fun newArray(size: Int): Array<UsernameLengthInvalid?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class TermsAndConditions @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("terms.and.conditions", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another TermsAndConditions with an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TermsAndConditions) return false

            if (message != other.message) return false

            return true
        }

        /**
         * A null message hashes to 0.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "TermsAndConditions(message=$message)"
        }

        /**
         * One nullable string is written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<TermsAndConditions> = object: Parcelable.Creator<TermsAndConditions> {
                override fun createFromParcel(parcel: Parcel): TermsAndConditions {
                    // Reads that single string back.
                    return TermsAndConditions(parcel.readString())
                }

                override fun newArray(size: Int): Array<TermsAndConditions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Key "fit.to.play.invalid": the fit-to-play box was not ticked or was withdrawn; it parcels
     * only the message.
     */
    public class TorlaLiaInvalid @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("fit.to.play.invalid", message) {

        /**
         * Returns 0 because nothing in this parcel is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equality is decided by the class and the message only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TorlaLiaInvalid) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Uses the message hash, with 0 standing in for null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "TorlaLiaInvalid(message=$message)"
        }

        /**
         * Writes only the message; the key comes back through the constructor.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<TorlaLiaInvalid> = object: Parcelable.Creator<TorlaLiaInvalid> {
                override fun createFromParcel(parcel: Parcel): TorlaLiaInvalid {
                    // Reads the one string written above.
                    return TorlaLiaInvalid(parcel.readString())
                }

                override fun newArray(size: Int): Array<TorlaLiaInvalid?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with a one-string parcel.
     */
    public class AccountBanned @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.banned", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another AccountBanned with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountBanned) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Consistent with equals by hashing the same field.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountBanned(message=$message)"
        }

        /**
         * Writes just the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountBanned> = object: Parcelable.Creator<AccountBanned> {
                override fun createFromParcel(parcel: Parcel): AccountBanned {
                    // Rebuilds the instance from the stored message.
                    return AccountBanned(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountBanned?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class AccountClosedSelfExclusion @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.self.exclusion", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Class and message decide equality; the key is not compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountClosedSelfExclusion) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Returns 0 for a null message.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountClosedSelfExclusion(message=$message)"
        }

        /**
         * The parcel holds one nullable string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountClosedSelfExclusion> = object: Parcelable.Creator<AccountClosedSelfExclusion> {
                override fun createFromParcel(parcel: Parcel): AccountClosedSelfExclusion {
                    // Reads that string back.
                    return AccountClosedSelfExclusion(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountClosedSelfExclusion?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; its key is the shortest of the account-closing group, but matching is
     * by type, not by key prefix.
     */
    public class AccountCloseGeneric @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The `is` check keeps it unequal to the other account-closing subtypes, whatever their
         * messages.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountCloseGeneric) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountCloseGeneric(message=$message)"
        }

        /**
         * Stores just the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountCloseGeneric> = object: Parcelable.Creator<AccountCloseGeneric> {
                override fun createFromParcel(parcel: Parcel): AccountCloseGeneric {
                    // Restores the instance from the single string.
                    return AccountCloseGeneric(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountCloseGeneric?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class AccountCloseFailedKyc @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.failed.kyc", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another AccountCloseFailedKyc with an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountCloseFailedKyc) return false

            if (message != other.message) return false

            return true
        }

        /**
         * A null message gives hash 0.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountCloseFailedKyc(message=$message)"
        }

        /**
         * Writes one string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountCloseFailedKyc> = object: Parcelable.Creator<AccountCloseFailedKyc> {
                override fun createFromParcel(parcel: Parcel): AccountCloseFailedKyc {
                    // Reads it back.
                    return AccountCloseFailedKyc(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountCloseFailedKyc?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype; it carries no attempt count, unlike InvalidCredentialsWithAttempts.
     */
    public class ExceededMaxLoginAttempts @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.exceeded.max.login.attempts", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares class and message only.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExceededMaxLoginAttempts) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes the message alone.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ExceededMaxLoginAttempts(message=$message)"
        }

        /**
         * Only the message is parcelled.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<ExceededMaxLoginAttempts> = object: Parcelable.Creator<ExceededMaxLoginAttempts> {
                override fun createFromParcel(parcel: Parcel): ExceededMaxLoginAttempts {
                    // Rebuilds the instance from that string.
                    return ExceededMaxLoginAttempts(parcel.readString())
                }

                override fun newArray(size: Int): Array<ExceededMaxLoginAttempts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class AccountCloseNoReason @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.no.reason.provided", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another AccountCloseNoReason with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountCloseNoReason) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Returns 0 when the message is null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountCloseNoReason(message=$message)"
        }

        /**
         * Writes the single message string.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountCloseNoReason> = object: Parcelable.Creator<AccountCloseNoReason> {
                override fun createFromParcel(parcel: Parcel): AccountCloseNoReason {
                    // Reads the stored string back.
                    return AccountCloseNoReason(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountCloseNoReason?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class AccountCoolOff @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.close.cool.off", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equality depends on the class and the message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountCoolOff) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "AccountCoolOff(message=$message)"
        }

        /**
         * Writes just the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<AccountCoolOff> = object: Parcelable.Creator<AccountCoolOff> {
                override fun createFromParcel(parcel: Parcel): AccountCoolOff {
                    // Reads the one stored string.
                    return AccountCoolOff(parcel.readString())
                }

                override fun newArray(size: Int): Array<AccountCoolOff?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Unlike the other subtypes, the Int comes first and the message second, so positional calls
     * must pass the count before the message. The count is non-null with default 0. Its key is the
     * same string InvalidCredentials uses, so only the type separates the two.
     */
    public class InvalidCredentialsWithAttempts(
        public val attemptsRemainingCount: Int = 0,
        override val message: String? = null,
    ): LoginException("member.invalid.credentials", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares the count first and then the message; both must match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvalidCredentialsWithAttempts) return false

            if (attemptsRemainingCount != other.attemptsRemainingCount) return false
            if (message != other.message) return false

            return true
        }

        /**
         * The count seeds the hash; for example, a count of 3 with a null message gives 3 * 31 + 0
         * = 93.
         */
        override fun hashCode(): Int {
            var result = attemptsRemainingCount.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InvalidCredentialsWithAttempts(attemptsRemainingCount=$attemptsRemainingCount, message=$message)"
        }

        /**
         * The int is written before the string, the reverse of every other subtype's order;
         * createFromParcel mirrors this.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            // The count is written with no presence flag because the property cannot be null.
            out.writeInt(attemptsRemainingCount)
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<InvalidCredentialsWithAttempts> = object: Parcelable.Creator<InvalidCredentialsWithAttempts> {
                override fun createFromParcel(parcel: Parcel): InvalidCredentialsWithAttempts {
                    // Reads the int and then the string, in the same order they were written;
                    // reversing them would misread the parcel.
                    return InvalidCredentialsWithAttempts(parcel.readInt(), parcel.readString())
                }

                override fun newArray(size: Int): Array<InvalidCredentialsWithAttempts?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key.
     */
    public class LoginBlocked @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("account.login.blocked", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another LoginBlocked with the same message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoginBlocked) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes the message alone, with 0 for null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "LoginBlocked(message=$message)"
        }

        /**
         * Writes only the message.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<LoginBlocked> = object: Parcelable.Creator<LoginBlocked> {
                override fun createFromParcel(parcel: Parcel): LoginBlocked {
                    // Restores the instance from the single string.
                    return LoginBlocked(parcel.readString())
                }

                override fun newArray(size: Int): Array<LoginBlocked?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has no attempt count. It shares its key with InvalidCredentialsWithAttempts, so code
     * choosing between them must go by type, not by errorString.
     */
    public class InvalidCredentials @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("member.invalid.credentials", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The `is` check makes it unequal to InvalidCredentialsWithAttempts even when both have
         * the same key and message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvalidCredentials) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Hashes only the message.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "InvalidCredentials(message=$message)"
        }

        /**
         * One nullable string is written.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<InvalidCredentials> = object: Parcelable.Creator<InvalidCredentials> {
                override fun createFromParcel(parcel: Parcel): InvalidCredentials {
                    // Reads that string back into a new instance.
                    return InvalidCredentials(parcel.readString())
                }

                override fun newArray(size: Int): Array<InvalidCredentials?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Message-only subtype with its own key and a no-argument Java constructor.
     */
    public class UsernamePasswordRequired @JvmOverloads constructor(
        override val message: String? = null,
    ): LoginException("username.password.required", message) {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Equal only to another UsernamePasswordRequired with an equal message.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsernamePasswordRequired) return false

            if (message != other.message) return false

            return true
        }

        /**
         * Returns the message hash, or 0 for null.
         */
        override fun hashCode(): Int {
            return message?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "UsernamePasswordRequired(message=$message)"
        }

        /**
         * Writes just the message; the key is restored on the reading side.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(message)
        }

        public companion object {

            @JvmField
            public val CREATOR: Parcelable.Creator<UsernamePasswordRequired> = object: Parcelable.Creator<UsernamePasswordRequired> {
                override fun createFromParcel(parcel: Parcel): UsernamePasswordRequired {
                    // Reads the single stored string back.
                    return UsernamePasswordRequired(parcel.readString())
                }

                override fun newArray(size: Int): Array<UsernamePasswordRequired?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
