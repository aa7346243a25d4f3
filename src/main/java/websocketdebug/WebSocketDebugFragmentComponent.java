package websocketdebug;

/**
 * Injector entry point that the WebSocket debug fragment calls; the fragment has no members to fill.
 */
public interface WebSocketDebugFragmentComponent {
    void injectWebSocketDebugFragment();
}
