/*
 * Pairs a decrypted token with an optional remembered JWT for biometric login.
 */
package account

data class BiometricTokenInputEntity(val decryptedToken: String, val rememberJwtToken: String?)
