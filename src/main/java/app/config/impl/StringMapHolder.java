package app.config.impl;

import java.util.Map;

import app.store.ConfirmNewLimitXmppLimitTypeProvider;

public final class StringMapHolder implements ConfirmNewLimitXmppLimitTypeProvider {

    /**
     * Holds the caller's map reference as given; may be null until setLimitTypes runs.
     */
    public Map<String, String> limitTypes;

    @Override
    public final void setLimitTypes(final Map<String, String> mp) {
        limitTypes = mp;
    }

    @Override
    public final Map<String, String> getLimitTypes() {
        return limitTypes;
    }
}
