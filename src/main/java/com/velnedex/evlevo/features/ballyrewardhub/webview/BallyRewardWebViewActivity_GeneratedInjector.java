package com.velnedex.evlevo.features.ballyrewardhub.webview;

/**
 * Injection entry point for BallyRewardWebViewActivity, called from its Hilt base once its context
 * is available.
 */
public interface BallyRewardWebViewActivity_GeneratedInjector {
    void injectBallyRewardWebViewActivity(BallyRewardWebViewActivity activity);
}
