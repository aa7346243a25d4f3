package providers;

import com.velnedex.evlevo.casino.contracts.websocket.CasinoXmppAction;

import kotlinx.coroutines.flow.q_2;

public interface ObserveDialogButtonActionsUseCase {
    /**
     * Carries CasinoXmppAction values; the implementation chooses their source.
     */
    q_2<CasinoXmppAction> getValue();
}
