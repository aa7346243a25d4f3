/*
 * StateEvent carrying a single immutable long value.
 */
package state;

public final class StateValue implements StateEvent {
    public final long value;

    public StateValue(long value) {
        this.value = value;
    }
}
