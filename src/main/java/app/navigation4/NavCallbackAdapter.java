package app.navigation4;

import runtime.ActionHandler;
import app.web.bridge.JackpotActions;

public final class NavCallbackAdapter implements ActionHandler {
    public final JackpotActions navigator;

    public NavCallbackAdapter(JackpotActions navigator) {
        this.navigator = navigator;
    }

    /**
     * Takes no input and always stops the navigator's daily-free-games countdown.
     */
    @Override
    public final void handle() {
        navigator.stopCountDown();
    }
}
