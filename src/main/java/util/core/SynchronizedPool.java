package util.core;

import androidx.annotation.NonNull;

/**
 * {@link BoundedPool} whose operations are synchronized on a lock.
 */
public final class SynchronizedPool<T> extends BoundedPool<T> {
    /**
     * Holding this lock makes the duplicate check and insert one step; direct access to items or
     * count bypasses it.
     */
    public final Object lock = new Object();

    /**
     * Creates a new {@link SynchronizedPool} with the given size.
     * @param maxSize The max pool size.
     */
    public SynchronizedPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public final boolean release(@NonNull T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
