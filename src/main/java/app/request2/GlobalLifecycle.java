/*
 * A Lifecycle whose state is always RESUMED, paired with one shared owner that returns it. Adding
 * an observer runs its callbacks at once, in the order b, onStart, f, with that owner; the state
 * never changes afterwards, so removing an observer does nothing.
 */
package app.request2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class GlobalLifecycle extends Lifecycle {

    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner LIFECYCLE_OWNER = new GlobalLifecycleOwner();

    @Override
    public Lifecycle.State b() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public void a(LifecycleObserver observer) {
        // Only DefaultLifecycleObserver exposes the callbacks invoked below, so any other observer
        // type is rejected with IllegalArgumentException.
        if (!(observer instanceof DefaultLifecycleObserver)) {
            throw new IllegalArgumentException(observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }
        DefaultLifecycleObserver defaultLifecycleObserver = (DefaultLifecycleObserver) observer;
        defaultLifecycleObserver.b(LIFECYCLE_OWNER);
        defaultLifecycleObserver.onStart(LIFECYCLE_OWNER);
        defaultLifecycleObserver.f(LIFECYCLE_OWNER);
    }

    @Override
    public void c(LifecycleObserver observer) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
