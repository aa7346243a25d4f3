package app.popup2;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Exposes two shared event flows, navigation destinations and pending-action signals;
 * invokePendingNavigationAction() is the only mutating operation declared here.
 */
public interface CasinoNavigatorConnector {

    MutableSharedFlow<String> getDestinationFlow();

    void invokePendingNavigationAction();

    MutableSharedFlow<Unit> getPendingActionFlow();
}
