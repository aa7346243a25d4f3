package app.remoteconfig;

import app.remoteconfig.data.ConfigRequest;

import java.util.List;

/**
 * The remote config files to load: those shared by every state, then those of the chosen state.
 */
public interface RemoteAppConfigSource {
    List<ConfigRequest> stateAgnosticConfigurations();

    List<ConfigRequest> stateSpecificConfigurations();
}
