/*
 * Accepts an acquisition URL string to handle and returns nothing.
 */
package acquisition;

public interface AcquisitionUrlHandler {
    void handleAcquisitionUrl(String url);
}
