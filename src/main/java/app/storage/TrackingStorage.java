package app.storage;

import java.util.List;

public interface TrackingStorage {
    /**
     * Boxed return types: unboxing a null result throws NullPointerException.
     */
    Boolean isEnabled();

    List<String> getFavorites();

    void setFavorites(List<String> favorites);

    Long getLastSyncTime();

    void setLastSyncTime(long lastSyncTime);
}
