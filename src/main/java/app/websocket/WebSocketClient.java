package app.websocket;

import java.util.Map;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Events and state are flows; sendWithHeaders adds per-message headers.
 */
public interface WebSocketClient {
    SharedFlowImpl getEvents();
    StateFlowImpl getState();
    void send(String message);
    void disconnect();
    void sendWithHeaders(String message, Map<String, String> headers);
}
