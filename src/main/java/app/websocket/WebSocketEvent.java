package app.websocket;

public abstract class WebSocketEvent {

    /**
     * Closed has no shared instance; Failed, Idle and Connecting are singletons, so match Closed
     * with instanceof.
     */
    public static final class Closed extends WebSocketEvent {
    }

    public static final class Failed extends WebSocketEvent {
        public static final Failed INSTANCE = new Failed();
    }

    public static final class Idle extends WebSocketEvent {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Connecting extends WebSocketEvent {
        public static final Connecting INSTANCE = new Connecting();
    }
}
