package app.lifecycle;

public interface ManagedService {

    /**
     * Shut down the underlying service.
     */
    void shutdown();

    /**
     * Whether the service is currently running.
     */
    boolean isRunning();

    /**
     * Callback for service state transitions.
     */
    interface Listener {
        /**
         * Receives the new isRunning value on each state transition.
         */
        void onRunningChanged(boolean running);
    }
}
