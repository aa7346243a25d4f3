package app.navigation4;

import runtime.ActionHandler;
import app.web.bridge.JackpotActions;

public final class NavCallbackAdapter implements ActionHandler {
    public final JackpotActions navigator;

    public NavCallbackAdapter(JackpotActions navigator) {
        this.navigator = navigator;
    }

    /**
     * Takes no input and always shows the navigator's empty state.
     */
    @Override
    public final void handle() {
        navigator.showEmptyState();
    }
}
