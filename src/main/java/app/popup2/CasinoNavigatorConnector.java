package app.popup2;

import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * Exposes two shared event flows; clear() is the only mutating operation declared here.
 */
public interface CasinoNavigatorConnector {

    SharedFlowImpl getNavigationEvents();

    void clear();

    SharedFlowImpl getTabEvents();
}
