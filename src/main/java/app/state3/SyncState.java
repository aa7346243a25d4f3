/*
 * Models two sync states, active and idle, as singletons compared by identity.
 */
package app.state3;

public abstract class SyncState {

    public static final class ActiveState extends SyncState {
        public static final ActiveState INSTANCE = new ActiveState();
    }

    public static final class IdleState extends SyncState {
        public static final IdleState INSTANCE = new IdleState();
    }
}
