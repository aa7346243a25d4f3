package app.config.impl;

import java.util.Map;

import app.store.ConfirmNewLimitXmppLimitTypeProvider;

public final class StringMapHolder implements ConfirmNewLimitXmppLimitTypeProvider {

    /**
     * Holds the caller's map reference as given; may be null until setHeaders runs.
     */
    public Map<String, String> headers;

    @Override
    public final void setHeaders(final Map<String, String> mp) {
        headers = mp;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }
}
