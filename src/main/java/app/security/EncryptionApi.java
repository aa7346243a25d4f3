package app.security;

import javax.crypto.Cipher;

import kotlin.Pair;

/**
 * encrypt turns one string into a pair (IV, data); decrypt takes that pair back.
 */
public interface EncryptionApi {
    Pair<String, String> encrypt(String textToEncrypt);
    String decrypt(String iv, String encryptedData);
    Cipher initDecryptCipher();
}
