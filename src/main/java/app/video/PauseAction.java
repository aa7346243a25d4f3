/*
 * Action that pauses the player held inside a VideoPlayerWrapper when it runs.
 */
package app.video;

import app.media2.VideoPlayerWrapper;
import runtime.ActionHandler;

public final class PauseAction implements ActionHandler {
    public final VideoPlayerWrapper player;

    public PauseAction(VideoPlayerWrapper videoPlayerWrapper) {
        this.player = videoPlayerWrapper;
    }

    @Override // runtime.ActionHandler
    public final void run() {
        // The call goes through the wrapper's public player field, so the pause goes to that
        // player directly.
        this.player.player.pause();
    }
}
