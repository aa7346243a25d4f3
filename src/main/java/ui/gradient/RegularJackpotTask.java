/*
 * Wraps one jackpot id and its actions object so the unsubscribe can run later as a Runnable.
 */
package ui.gradient;

import com.velnedex.evlevo.casino.lobby.presentation.viewmodel.JackpotType;

import app.web.bridge.JackpotActions;


/**
 * Unsubscribes one REGULAR jackpot. The id goes to unsubscribeJackpot unchanged, including null.
 */
public final class RegularJackpotTask implements Runnable {
    public final JackpotActions jackpotModel;
    public final String jackpotId;

    public RegularJackpotTask(JackpotActions jackpotModel, String jackpotId) {
        this.jackpotModel = jackpotModel;
        this.jackpotId = jackpotId;
    }

    @Override
    public final void run() {
        JackpotType type = JackpotType.REGULAR;
        // Nothing is recorded between runs, so running the task twice calls unsubscribeJackpot
        // twice.
        this.jackpotModel.unsubscribeJackpot(this.jackpotId, type);
    }
}
