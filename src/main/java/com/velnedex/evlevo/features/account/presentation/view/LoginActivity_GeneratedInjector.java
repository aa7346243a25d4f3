package com.velnedex.evlevo.features.account.presentation.view;

/**
 * Injection entry point for LoginActivity, called from its Hilt base once its context is
 * available.
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity activity);
}
