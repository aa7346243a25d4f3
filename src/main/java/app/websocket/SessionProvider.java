/*
 * Supplies a WebSocketClient2 session through getSession.
 */
package app.websocket;

public interface SessionProvider {
    WebSocketClient2 getSession();
}
