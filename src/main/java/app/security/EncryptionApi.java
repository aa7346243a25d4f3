package app.security;

import javax.crypto.Cipher;

import kotlin.Pair;

/**
 * encrypt turns one string into a pair (IV, data); decrypt takes that pair back.
 */
public interface EncryptionApi {
    Pair<String, String> encrypt(String value);
    String decrypt(String encrypted, String key);
    Cipher initDecryptCipher();
}
