/*
 * Pairs a Challenge value with a verification id as one immutable input.
 */
package account

import com.velnedex.evlevo.features.account.domain.models.Challenge

data class VerifyOtpInputEntity(val challenge: Challenge,
                                val verificationId: String)
