package util.core;

import androidx.annotation.NonNull;

/**
 * Bounded, unsynchronized implementation of {@link ObjectPool}.
 */
public class BoundedPool<T> implements ObjectPool<T> {
    /**
     * Slots 0 to count-1 hold pooled instances; every slot from count up is null.
     */
    public final Object[] items;
    public int count;

    /**
     * Creates a new {@link BoundedPool} with the given size.
     * @param maxSize The max pool size.
     */
    public BoundedPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        items = new Object[maxSize];
    }

    // Returns whether the item is already in the pool
    private boolean isInPool(@NonNull T instance) {
        // Identity comparison, linear in count; an equal but distinct object is not a duplicate.
        for (int i = 0; i < count; i++) {
            if (items[i] == instance) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean release(@NonNull T instance) {
        if (isInPool(instance)) {
            // A double release would let one instance be acquired twice.
            throw new IllegalStateException("Already in the pool!");
        }

        // When full, returns false and keeps nothing; the caller still owns the instance.
        if (count < items.length) {
            items[count] = instance;
            count++;

            return true;
        }

        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T acquire() {
        // LIFO: the most recently released instance comes out first; an empty pool returns null.
        if (count > 0) {
            int lastIndex = count - 1;

            T instance = (T) items[lastIndex];
            // Clears the slot so the pool drops its reference to the handed-out instance.
            items[lastIndex] = null;
            count--;

            return instance;
        }

        return null;
    }
}
