/*
 * Builds an SGPEncryptionUtil from one String drawn from the key provider, making a new utility on
 * each get call.
 */
package com.evlevo.sports.security;

import javax.inject.Provider;

public final class SGPEncryptionUtil_Factory implements Provider {

    private final Provider<String> keyProvider;

    public SGPEncryptionUtil_Factory(Provider<String> keyProvider) {
        this.keyProvider = keyProvider;
    }

    @Override
    public SGPEncryptionUtil get() {
        // The key is read from the provider at this moment, not when the factory was created.
        return newInstance(keyProvider.get());
    }

    public static SGPEncryptionUtil_Factory create(Provider<String> keyProvider) {
        return new SGPEncryptionUtil_Factory(keyProvider);
    }

    public static SGPEncryptionUtil newInstance(String key) {
        return new SGPEncryptionUtil(key);
    }
}
