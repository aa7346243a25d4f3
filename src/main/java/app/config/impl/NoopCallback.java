/*
 * Completion callback whose onComplete does nothing when called.
 */
package app.config.impl;

import config.CompletionCallback;

public final class NoopCallback implements CompletionCallback {

    @Override
    public final void onComplete() {
    }
}
