package com.velnedex.evlevo.ui.common.deeplink;

/**
 * Injects the fields of DeepLinkActivity; the activity component implements it.
 */
public interface DeepLinkActivity_GeneratedInjector {
    void injectDeepLinkActivity(DeepLinkActivity activity);
}
