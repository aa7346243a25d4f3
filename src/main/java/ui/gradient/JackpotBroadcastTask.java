package ui.gradient;

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType;

import java.util.List;

import app.web.bridge.JackpotActions;


/**
 * Unsubscribes every id from one jackpot type, in list order. An empty list does nothing. A
 * non-String element throws ClassCastException.
 */
public final class JackpotBroadcastTask implements Runnable {
    public final List jackpotIds;
    public final JackpotActions jackpotModel;
    public final JackpotType jackpotType;

    public JackpotBroadcastTask(List list, JackpotActions jackpotActions, JackpotType jackpotType) {
        this.jackpotIds = list;
        this.jackpotModel = jackpotActions;
        this.jackpotType = jackpotType;
    }

    @Override
    public final void run() {
        for (String str : (List<String>) this.jackpotIds) {
            this.jackpotModel.unsubscribeJackpot(str, this.jackpotType);
        }
    }
}
