/*
 * Storage contract for a fresh-install flag, an active-activities list and a timestamp.
 */
package app.storage;

import java.util.List;

public interface TrackingStorage {
    Boolean getFreshInstall();

    List<String> getActiveActivities();

    void setActiveActivities(List<String> activeActivities);

    Long getTimestamp();

    void setTimestamp(long timestamp);
}
