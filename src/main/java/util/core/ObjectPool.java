package util.core;

import androidx.annotation.NonNull;

/**
 * Interface for managing a pool of objects.
 */
public interface ObjectPool<T> {

    /**
     * @return An instance from the pool if such, null otherwise.
     */
    T acquire();

    /**
     * Release an instance to the pool.
     * @param instance The instance to release.
     * @return True if the instance was put into the pool.
     */
    boolean release(@NonNull T instance);
}
