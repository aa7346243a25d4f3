/*
 * Abstract two-outcome callback with success and error hooks; the nested NoOpCallback, typed on
 * Void, ignores both.
 */
package app.shortcut;

public abstract class Callback<T> {

    public abstract void onSuccess();

    public abstract void onError();

    /** No-op implementation. */
    public static final class NoOpCallback extends Callback<Void> {

        @Override
        public final void onSuccess() {
            // intentionally empty
        }

        @Override
        public final void onError() {
            // intentionally empty
        }
    }
}
