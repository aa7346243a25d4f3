/*
 * Provides a SharedFlow of CasinoXmppAction values to observe.
 */
package providers;

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction;

import kotlinx.coroutines.flow.SharedFlow;

public interface ObserveDialogButtonActionsUseCase {
    SharedFlow<CasinoXmppAction> getValue();
}
