package app.security;

import javax.crypto.Cipher;

import kotlin.Pair;

/**
 * split turns one string into a pair; decrypt takes a key.
 */
public interface EncryptionApi {
    Pair<String, String> encrypt(String value);
    String decrypt(String encrypted, String key);
    Cipher initDecryptCipher();
}
