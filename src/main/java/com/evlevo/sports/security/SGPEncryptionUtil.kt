package com.evlevo.sports.security

import java.nio.charset.StandardCharsets
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SGP decryptor (AES/GCM) keyed by the UTF-8 bytes of the given key
 */
class SGPEncryptionUtil(key: String) {
    /**
     * The key string is Base64-encoded here and decoded again in convertStringToSecretKey, so the
     * AES key is exactly its UTF-8 bytes; that byte count must be 16, 24 or 32 or cipher init
     * fails with InvalidKeyException.
     */
    private val secretKey: SecretKey = convertStringToSecretKey(
        Base64.getEncoder().withoutPadding().encodeToString(key.toByteArray(StandardCharsets.UTF_8))
    )

    companion object {
        /**
         * Tag Size
         */
        private const val T_LEN = 128
    }

    /**
     * Convert encoded secret key to SecretKey object
     *
     * @param key Encoded secret key
     * @return SecretKey
     */
    private fun convertStringToSecretKey(key: String): SecretKey {
        val decodedKey = Base64.getDecoder().decode(key)
        // No length check is done here, so a bad key length surfaces only on the first decrypt
        // call.
        return SecretKeySpec(decodedKey, "AES")
    }

    /**
     * Decode BASE64 value
     *
     * @param input Encoded value
     * @return Decoded value
     */
    private fun decode(input: String): ByteArray {
        return Base64.getDecoder().decode(input)
    }

    /**
     * Decrypt message
     *
     * @param encryptedMessage Base64 encoded encrypted message
     * @param initialVector Base64 encoded initial vector
     * @return Decrypted message
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Both arguments must be standard Base64; malformed input throws IllegalArgumentException from
     * the decoder, which is not among the declared exceptions.
     */
    fun decrypt(encryptedMessage: String, initialVector: String): String {
        val encryptedInput = decode(encryptedMessage)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val ivDecoded = decode(initialVector)
        // T_LEN is in bits, so the last 16 bytes of the decoded message are taken as the GCM tag.
        val spec = GCMParameterSpec(T_LEN, ivDecoded)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        // A wrong key, IV or tampered ciphertext fails tag verification here and throws rather
        // than returning garbled text.
        return String(cipher.doFinal(encryptedInput), StandardCharsets.UTF_8)
    }
}
