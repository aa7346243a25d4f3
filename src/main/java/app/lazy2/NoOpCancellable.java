/*
 * A shared Cancellable whose cancel does nothing, for places that have nothing to cancel.
 */
package app.lazy2;

public final class NoOpCancellable implements LazyHolder.Cancellable {

    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public void cancel() {

    }
}
