/*
 * Encrypts and decrypts strings with an AES-GCM key held in the Android Keystore under one fixed
 * alias. encrypt creates the key and returns the Base64 IV and the Base64 ciphertext as a pair.
 * decrypt takes that same pair and reads the key back from the keystore, so encrypt must run
 * first. All three methods share one Cipher instance and initialise it again on each call.
 */
package app.security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec

class FingerprintCipher : EncryptionApi {
    private val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE_PROVIDER_NAME)
    /**
     * Because this one cipher is reused, a Cipher returned by initDecryptCipher is initialised
     * again by any later encrypt or decrypt call.
     */
    private val cipher = Cipher.getInstance(AES_GCM_NO_PADDINGS)

    @Suppress("deprecation")
    override fun encrypt(textToEncrypt: String): Pair<String, String> {
        // For the Android Keystore, load(null) initialises the store, since it takes no input
        // stream or password.
        keyStore.load(null)
        // The key is allowed both purposes so that decrypt can use the key that encrypt generated.
        val paramsBuilder =
            KeyGenParameterSpec.Builder(
                KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
        paramsBuilder.apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            // No padding must match the NoPadding in the cipher transformation, otherwise the
            // keystore rejects the key at cipher init.
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(KEY_SIZE)
        }
        val keyGenParams = paramsBuilder.build()
        val keyGenerator =
            KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE_PROVIDER_NAME)
        keyGenerator.init(keyGenParams)
        // Each call generates a new key under the same fixed alias, and the keystore stores it
        // under that alias.
        val key = keyGenerator.generateKey()
        // No IV is passed here, so the keystore cipher picks a random one, which must be read back
        // from the cipher after init.
        cipher.init(Cipher.ENCRYPT_MODE, key)

        val encryption = cipher.doFinal(textToEncrypt.toByteArray(charset = Charsets.UTF_8))
        val iv = cipher.iv
        // Both values use the DEFAULT flag, which may add line breaks, and decrypt decodes them
        // with the same flag.
        val ivString = Base64.encodeToString(iv, Base64.DEFAULT)
        val encryptedDataString = Base64.encodeToString(encryption, Base64.DEFAULT)
        // The IV comes first and the ciphertext second, the same order as decrypt's parameters.
        return Pair(ivString, encryptedDataString)
    }

    override fun initDecryptCipher(): Cipher {
        // Loads the keystore before reading it; the entry is null when no key exists yet,
        // leaving secretKey null.
        keyStore.load(null)
        val secretKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as? KeyStore.SecretKeyEntry
        val secretKey = secretKeyEntry?.secretKey
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher
    }

    override fun decrypt(iv: String, encryptedData: String): String {
        val ivBytes = Base64.decode(iv, Base64.DEFAULT)
        // GCM needs the exact IV from encrypt; TAG_LENGTH gives the size in bits of the
        // authentication tag at the end of the ciphertext.
        val spec = GCMParameterSpec(TAG_LENGTH, ivBytes)

        keyStore?.load(null)
        // This hard cast throws when no key is stored under the alias, unlike the safe cast in
        // initDecryptCipher.
        val secretKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
        val secretKey = secretKeyEntry.secretKey
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)

        val encryptedDataBytes = Base64.decode(encryptedData, Base64.DEFAULT)
        // doFinal checks the GCM tag and throws AEADBadTagException if the ciphertext, the IV or
        // the key does not match.
        val decryptData = cipher.doFinal(encryptedDataBytes)

        return String(bytes = decryptData, charset = Charsets.UTF_8)
    }

    private companion object {
        private const val KEY_SIZE = 128
        private const val KEY_ALIAS = "fingerprint key"
        private const val ANDROID_KEY_STORE_PROVIDER_NAME = "AndroidKeyStore"
        private const val AES_GCM_NO_PADDINGS = "AES/GCM/NoPadding"
        private const val TAG_LENGTH = 128
    }
}
