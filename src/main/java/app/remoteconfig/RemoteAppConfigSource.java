package app.remoteconfig;

import java.util.ArrayList;

/**
 * Both getters return raw ArrayList, so element types go unchecked at callers.
 */
public interface RemoteAppConfigSource {
    ArrayList getFirstList();

    ArrayList getSecondList();
}
