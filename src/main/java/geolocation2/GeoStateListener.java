/*
 * Two argument-free callbacks, dismiss and retry, with no results.
 */
package geolocation2;

public interface GeoStateListener {
    void onDismiss();

    void onRetry();
}
